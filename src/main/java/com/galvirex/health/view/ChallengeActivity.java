/*
 * Lists challenges in three vertical RecyclerViews for new tasks, joined tasks and prizes, plus a
 * score, all filled from one AllTasksVO. The three adapters built in initRvNewChallenge,
 * initRvMyChallenge and initRvMedal must exist before the mAllTaskData observer fires, because it
 * writes into all of them. Tapping a new task's state view calls beginTask. A true result shows a
 * toast, posts a task-list event through EventRouter and sets mTaskResultData, whose observer
 * reloads everything. Prize rows open their URL in a web page.
 */
package com.galvirex.health.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.vo.AllTasksVO;
import com.galvirex.health.base.bean.vo.ChallengeActivityVO;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.databinding.ActivityChallengeBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.ui.adapter.NormalCommonAdapter;
import com.galvirex.health.vm.ChallengeViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChallengeActivity extends BaseMvvmActivity<ChallengeViewModel, ActivityChallengeBinding> {
	private NormalCommonAdapter newChallengeAdapter;
	private NormalCommonAdapter myChallengeAdapter;
	private NormalCommonAdapter medalAdapter;

	@Override
	public void initView() {
		setSupportActionBar(getBinding().commonToolbar.getToolbar());
		getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_challenge));
		getBinding().commonToolbar.setCommonOnclick(v -> onBackPressed());
		initRvNewChallenge();
		initRvMyChallenge();
		initRvMedal();
	}

	@Override
	public void initData() {
		// Built once and reused on every reload; only its score changes before rebinding.
		ChallengeActivityVO vo = ChallengeActivityVO.builder().build();
		getViewModel().loadAllTask(this);
		getViewModel().mAllTaskData.observe(this, o -> {
			AllTasksVO allTasksVO = (AllTasksVO) o;
			myChallengeAdapter.setNewData(allTasksVO.getMyTasks());
			newChallengeAdapter.setNewData(allTasksVO.getNewTasks());
			medalAdapter.setNewData(allTasksVO.getPrizes());
			vo.setScore(allTasksVO.getScores());
			getBinding().setItem(vo);
			getBinding().executePendingBindings();
		});
		getViewModel().mBeginTask.observe(this, result -> {
			// Only a Boolean true reacts. False or a value of another type is ignored without
			// feedback.
			if (result instanceof Boolean) {
				if ((boolean) result) {
					ToastUtils.showLong(ResourceUtils.getString(R.string.task_attend_success));
					// Setting this fires the mTaskResultData observer below, which reloads all
					// lists after a task is joined.
					getViewModel().mTaskResultData.setValue(true);
					EventRouter.postTaskList();
				}
			}
		});
		// The emitted value is ignored: any emission triggers a full reload.
		getViewModel().mTaskResultData.observe(this, o -> getViewModel().loadAllTask(this)
		);
	}

	/**
	 * Of the child views in a prize row, only tv_coupon reacts. It opens the prize's URL under the
	 * coupon title.
	 */
	private void initRvMedal() {
		List<MultipleItem> multipleItems = new ArrayList<>();
		medalAdapter = new NormalCommonAdapter(multipleItems);
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		getBinding().rvMedal.setLayoutManager(manager);
		getBinding().rvMedal.setAdapter(medalAdapter);
		// Load-more is off because each reload replaces the whole list through setNewData.
		medalAdapter.setEnableLoadMore(false);
		medalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			switch (view.getId()) {
			case R.id.tv_coupon:
				IntentRouter.toWeb(this, ResourceUtils.getString(R.string.nav_title_coupon),
						medalAdapter.getItem(position).getPrizesVO().getUrl());
				break;
			default:
				break;
			}
		});
	}

	/**
	 * No child-click listener is set, so joined-task rows do not react to child taps.
	 */
	private void initRvMyChallenge() {
		List<MultipleItem> multipleItems = new ArrayList<>();
		myChallengeAdapter = new NormalCommonAdapter(multipleItems);
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		getBinding().rvMyChallenge.setLayoutManager(manager);
		getBinding().rvMyChallenge.setAdapter(myChallengeAdapter);
		myChallengeAdapter.setEnableLoadMore(false);
	}

	private void initRvNewChallenge() {
		List<MultipleItem> multipleItems = new ArrayList<>();
		newChallengeAdapter = new NormalCommonAdapter(multipleItems);
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		getBinding().rvNewChallenge.setLayoutManager(manager);
		getBinding().rvNewChallenge.setAdapter(newChallengeAdapter);
		newChallengeAdapter.setEnableLoadMore(false);
		// The adapter supplies the tapped position, and that row's ChallengeVO is what beginTask
		// receives.
		newChallengeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			switch (view.getId()) {
			case R.id.tv_state_none:
				getViewModel().beginTask(newChallengeAdapter.getItem(position).getChallengeVO());
				break;
			default:
				break;
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_challenge;
	}
}
