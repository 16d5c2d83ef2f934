/*
 * Loads the challenge screen's data. loadAllTask requests tasks and prizes, wraps the user's
 * tasks, the new tasks and the prizes as typed list items, and posts them with the scores as one
 * AllTasksVO. beginTask sends the member and task ids to start a challenge, and the reply lands in
 * mBeginTask for the caller to observe.
 */
package com.galvirex.health.vm;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.vo.AllTasksVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.AllTasksDTO;
import com.galvirex.health.network.bean.ChallengeVO;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.view.ChallengeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChallengeViewModel extends BaseViewModel {

    /**
     * Mapped AllTasksVO for the screen, set with postValue.
     */
    public MutableLiveData<Object> mAllTaskData = new MutableLiveData<>();

    public MutableLiveData<Boolean> mTaskResultData = new MutableLiveData<>();

    /**
     * Raw reply of toChangeAndScore; anything other than an AllTasksDTO is ignored.
     */
    public MutableLiveData<Object> mChangeAndScore = new MutableLiveData<>();

    public MutableLiveData<Object> mBeginTask = new MutableLiveData<>();

    public void beginTask(ChallengeVO item) {
        DebugLog.d(TAG, "beginTask()  item = " + item.toString());
        // Each step of this chain must return non-null, so a logged-in user with user info is
        // required.
        String mebId = NetSpUtils.getInstance().getUser().getUserInfo().getId();
        Map<String, String> beginTask = new HashMap<>();
        beginTask.put("mebId", mebId);
        beginTask.put("taskId", item.getId());
        NetworkHelper.getInstance().beginTask(mBeginTask, beginTask);
    }

    public void loadAllTask(ChallengeActivity activity) {
        DebugLog.d(TAG, "loadAllTask() enter");

        // The request is sent before the observer is added, but LiveData still delivers its latest
        // value once the observer is active, so a quick reply is not lost.
        NetworkHelper.getInstance().toChangeAndScore(mChangeAndScore);
        mChangeAndScore.observe(activity, data -> {
            DebugLog.d(TAG, "toChangeAndScore() Success: data = " + data.toString());
            if (data instanceof AllTasksDTO) {
                AllTasksDTO tasksDTO = (AllTasksDTO) data;
                // 632: challenge item type, 635: prize item type
                List<MultipleItem> myTask = new ArrayList<>();
                // Each list keeps the server's order, and an empty list from the server gives an
                // empty section.
                for (int i = 0; i < tasksDTO.getTasks().getMyTasks().size(); ++i) {
                    myTask.add(MultipleItem.builder()
                            .itemType(632)
                            .challengeVO(tasksDTO.getTasks().getMyTasks().get(i))
                            .build());
                }
                List<MultipleItem> newTask = new ArrayList<>();
                for (int i = 0; i < tasksDTO.getTasks().getNewTasks().size(); ++i) {
                    newTask.add(MultipleItem.builder()
                            .itemType(632)
                            .challengeVO(tasksDTO.getTasks().getNewTasks().get(i))
                            .build());
                }
                List<MultipleItem> prizesVO = new ArrayList<>();
                for (int i = 0; i < tasksDTO.getPrizes().size(); ++i) {
                    prizesVO.add(MultipleItem.builder()
                            .itemType(635)
                            .prizesVO(tasksDTO.getPrizes().get(i))
                            .build());
                }

                // Scores are passed through unchanged.
                AllTasksVO vo = AllTasksVO.builder()
                        .myTasks(myTask)
                        .newTasks(newTask)
                        .prizes(prizesVO)
                        .scores(tasksDTO.getScores())
                        .build();
                mAllTaskData.postValue(vo);
            }
        });
    }
}
