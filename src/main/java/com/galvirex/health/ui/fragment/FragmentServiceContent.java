/*
 * Shows one service card built from the ServerVO passed in its arguments under the key "crital".
 * The object is bound to the layout, and a card click routes by its type: "1" opens the
 * instructions screen, "0" opens the shop, and any other value does nothing. Without that argument
 * the card gets no data and no click handler.
 */
package com.galvirex.health.ui.fragment;

import android.os.Bundle;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.ServerVO;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.FragmentServiceContentBinding;
import com.galvirex.health.router.IntentRouter;

public class FragmentServiceContent extends BaseMvvmFragment<BaseViewModel, FragmentServiceContentBinding> {


    public static FragmentServiceContent newInstance(ServerVO serverEntity) {
        FragmentServiceContent fragment = new FragmentServiceContent();
        Bundle args = new Bundle();
        // Stored as Serializable so the bundle can hold it; initView reads it back with the same
        // key.
        args.putSerializable("crital", serverEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle params = getArguments();
        if (params != null && params.containsKey("crital")) {
            ServerVO serverVO = (ServerVO) params.getSerializable("crital");
            getBinding().setItem(serverVO);
            // Applies the binding immediately instead of waiting for the next frame.
            getBinding().executePendingBindings();

            // The type is read once here, and the click handler uses this captured value.
            String type = serverVO.getType();

            getBinding().cardView.setOnClickListener(view -> {
                if (AntiShakeUtils.isInvalidClick(view)) return;
                if ("1".equals(type)) {
                    IntentRouter.toInstruct(view.getContext());
                } else if ("0".equals(type)) {
                    IntentRouter.toShop(view.getContext());
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_content;
    }
}
