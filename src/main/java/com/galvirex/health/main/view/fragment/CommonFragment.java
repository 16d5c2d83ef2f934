/*
 * Fills a one-column RecyclerView list according to the view_type argument given to newInstance.
 * Type 5 adds one user-info row read through DataServiceHelper, and type 13 shows one notification
 * switch row whose checked state comes from NetworkHelper. Each loader fills a local list and
 * hands it to the adapter when its LiveData answers; other types leave the list empty. Glide image
 * loading is paused while the list scrolls.
 */
package com.galvirex.health.main.view.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.network.AllSwitchDTO;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentCommonBinding;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.view.adapter.CommonAdapter;
import com.galvirex.health.main.vm.CommonViewModel;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonFragment extends BaseMvvmFragment<CommonViewModel, FragmentCommonBinding> {
    private CommonAdapter mAdapter;
    /**
     * Receives the user-info result for the settings list and is observed with the view's
     * lifecycle.
     */
    private final MutableLiveData<CommonBackBean> mReadUserLiveData = new MutableLiveData<>();

    /**
     * The type travels in the arguments Bundle so initView can read it back.
     */
    public static CommonFragment newInstance(int type) {
        CommonFragment frag = new CommonFragment();
        Bundle args = new Bundle();
        args.putInt("view_type", type);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }


    @Override
    protected void initView() {
        mAdapter = new CommonAdapter(getViewModel(), new ArrayList<>());
        mAdapter.setHeaderAndEmpty(true);
        getBinding().recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 1));
        getBinding().recyclerview.setAdapter(mAdapter);
        getBinding().recyclerview.setBackgroundColor(Color.TRANSPARENT);
        getBinding().recyclerview.addOnScrollListener(mScrollListener);
        // Without arguments or the view_type key nothing is loaded and the list stays empty.
        if (getArguments() != null && getArguments().containsKey("view_type")) {
            int viewType = getArguments().getInt("view_type");
            loadData(viewType);
        }
    }

    private void loadData(int viewType) {
        DebugLog.d(TAG, "loadData() viewType = " + viewType);
        // Only 5 and 13 load anything; any other type does nothing.
        switch (viewType) {
            case 5: {
                loadSetting();
            }
            break;
            case 13: {
                loadNotifySet();
                break;
            }
        }
    }

    private void loadSetting() {
        List<MultipleItem> list = new ArrayList<>();
        // Each successful answer carrying a UserDTO appends one row of item type 614, with
        // nickname and phone, to the same list; other payloads and non-zero error codes change
        // nothing.
        mReadUserLiveData.observe(getViewLifecycleOwner(), commonBackBean -> {
            if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
                DebugLog.d(TAG, "loadSetting() insert userInfo success");
                if (commonBackBean.getObj() instanceof UserDTO) {
                    UserDTO userDTO = (UserDTO) commonBackBean.getObj();
                    String name = userDTO != null?userDTO.getUserInfo().getNickName():"";
                    String phone = userDTO != null?userDTO.getUserInfo().getPhone():"";
                    list.add(MultipleItem.builder()
                            .itemType(614)
                            .name(name)
                            .phone(phone)
                            .build());
                    mAdapter.setNewData(list);
                }
            }
        });
        DataServiceHelper.getInstance().readUserInfo(mReadUserLiveData);
    }

    private void loadNotifySet() {
        // An unchecked placeholder switch row is shown at once, before the network answers.
        List<MultipleItem> list = new ArrayList<>();
        list.add(MultipleItem.builder()
                .check(false)
                .switchType("10001")
                .name(ResourceUtils.getString(R.string.brush_swith_head))
                .type(1)
                .itemType(627)
                .build());
        mAdapter.setNewData(list);
        MutableLiveData<Object> data = new MutableLiveData<>();
        // The request starts before the observer is added; LiveData still hands an earlier value
        // to the observer once it is registered and active.
        NetworkHelper.getInstance().getAllSwitchs(data);
        // Observed with the fragment's view as owner, so this observer lives only as long as this
        // fragment's view.
        data.observe(getViewLifecycleOwner(), obj -> {
            if (obj instanceof List<?>) {
                List<AllSwitchDTO> mAllSwitchDTOS = (List<AllSwitchDTO>) obj;
                // This default is used when the answer has no switch 10001; its status is 1, so
                // the row comes out checked.
                AllSwitchDTO switchDTO = AllSwitchDTO.builder().name(ResourceUtils.getString(R.string.brush_swith_head)).switchId("10001").status("1").build();
                for (AllSwitchDTO dto : mAllSwitchDTOS) {
                    if ("10001".equals(dto.getSwitchId())) {
                        switchDTO = dto;
                        break;
                    }
                }
                // The list is rebuilt as a single row, so the placeholder is replaced rather than
                // duplicated.
                list.clear();
                list.add(MultipleItem.builder()
                        .check(switchDTO.getStatus().equals("1"))
                        .switchType("10001")
                        .name(ResourceUtils.getString(R.string.brush_swith_head))
                        .type(1)
                        .itemType(627)
                        .build());
                mAdapter.setNewData(list);
            }
        });
    }

    /**
     * Pauses Glide requests while the list is dragged or settling and resumes them once it comes
     * to rest.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(CommonFragment.this).resumeRequests();
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                Glide.with(CommonFragment.this).pauseRequests();
            }
        }
    };
}
