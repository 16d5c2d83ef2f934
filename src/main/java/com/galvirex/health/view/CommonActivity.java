/*
 * Shows one CommonFragment whose screen is chosen by the integer "view_type" intent extra.
 * initView maps each known type to a toolbar title and to a fragment built from a Crital that
 * carries that type. On a fresh start the fragment is loaded into fl_container. If the fragment
 * manager already holds a CommonFragment, that instance is kept and the newly built one is
 * dropped. initData sends toolbar clicks to back navigation, and every activity result is passed
 * on to the BLE client.
 */
package com.galvirex.health.view;

import android.content.Intent;
import androidx.annotation.Nullable;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.databinding.ActivityCommonBinding;
import com.galvirex.health.ui.fragment.CommonFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * <pre>
 *     desc   : My Brush/ Instruction/ Instruction List/ Owner Settings/Children Brush/Personal Settings/
 *              Notification Settings/ Add Mount/About Us
 * </pre>
 */
public class CommonActivity extends BaseMvvmActivity<BaseViewModel, ActivityCommonBinding> {

    /**
     * Index of the only slot in mFragments, and also the index that loadMultipleRootFragment shows
     * first.
     */
    private static final int FIRST = 0;

    /**
     * Filled by the switch in initView, then overwritten with the existing fragment when one is
     * found.
     */
    private final SupportFragment[] mFragments = new SupportFragment[1];

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initView() {
        // Looked up before the switch: it is null on a fresh start and non-null when a
        // CommonFragment is already in the fragment manager.
        SupportFragment findFragment = findFragment(CommonFragment.class);
            //获取当前Fragment的类型
            int viewType = getIntent().getIntExtra("view_type", 0);
            DebugLog.d(TAG, "initView() viewType = " + viewType);
            // Cases 6, 11, 16, 5, 12, 13, 14 and 10 differ only in the title string and pass just
            // the view type. Any other value, including the default 0 when the extra is absent,
            // sets no title and builds no fragment.
            switch (viewType) {
                case 6://My Brush
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_my_brush));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                case 11://Instruction
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_instruction));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                case 16://Instruction List
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_instruct_list));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                case 5://Owner Set
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_owner_set));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                case 12://Personal Set
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_person_set));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                case 13://Notify Set
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_notify_set));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                case 14://Children Set
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_children_set));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                case 15://Add Mount
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_add_consoler));
                    // Add Mount is the only type that reads caller data: the params map of the
                    // serializable "crital" extra is put into a new Crital together with viewType
                    // 15.
                    Crital crital = (Crital) getIntent().getSerializableExtra("crital");
                    if (crital != null) {
                        HashMap<String, Object> params = crital.getParams();
                        mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                                .params(params)
                                .viewType(viewType)
                                .build());
                    } else {
                        // Without the extra an empty map is supplied, so the fragment gets an
                        // empty params map rather than none.
                        mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                                .params(new HashMap<>())
                                .viewType(viewType)
                                .build());
                    }
                    break;
                case 10://About Us
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_about_us));
                    mFragments[FIRST] = CommonFragment.newInstance(Crital.builder()
                            .viewType(viewType)
                            .build());
                    break;
                default:
                    break;
            }
            // The fragment is loaded only on first creation; the toolbar title is set and the
            // toolbar installed every time.
            if (findFragment == null) {
                loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST]);
            } else {
                // The fragment built above is discarded here, so a restored fragment keeps the
                // arguments it was created with even if the intent now carries another view_type.
                mFragments[FIRST] = findFragment;
            }
            // The toolbar is installed as the action bar on both paths, after the title has been
            // set.
            setSupportActionBar(getBinding().toolbars.getToolbar());
    }

    @Override
    public void initData() {
        // Toolbar clicks go through onBackPressedSupport, the same handler a back press uses.
        getBinding().toolbars.setCommonOnclick(view -> onBackPressedSupport());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code; only the two codes are passed, not
        // the data Intent.
        UsmBLE.getBLEClient().onOpenBleResult(requestCode, resultCode);
    }
}
