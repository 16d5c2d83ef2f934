/*
 * One list-row entity that carries one of many payload objects or flat values, tagged with
 * itemType so a multi-type adapter can pick the row layout. Lombok generates the accessors, a
 * builder and both constructors. setName is written by hand, so Lombok skips generating it, and it
 * calls BaseObservable's notifyChange so data-bound views refresh. The other generated setters
 * only assign and notify nothing.
 */
package com.galvirex.health.base.bean;

import android.net.wifi.ScanResult;

import androidx.databinding.BaseObservable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galvirex.health.base.bean.vo.AboutUsVO;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.bean.vo.ChildrenSetVO;
import com.galvirex.health.base.bean.vo.InstructVO;
import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.bean.vo.NotifySetVO;
import com.galvirex.health.base.bean.vo.OpenBleVO;
import com.galvirex.health.base.bean.vo.PersonSetVO;
import com.galvirex.health.base.bean.vo.SettingItemVO;
import com.galvirex.health.base.bean.vo.SexIconVO;
import com.galvirex.health.base.bean.vo.WifiSetVO;
import com.galvirex.health.network.bean.AllTasksDTO;
import com.galvirex.health.network.bean.CenterDeviceDTO;
import com.galvirex.health.network.bean.ChallengeVO;
import com.galvirex.health.network.bean.HistoryMonthDTO;
import com.galvirex.health.network.bean.MainBleData;
import com.galvirex.health.network.bean.OnLineDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 多类型列表条目实体
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MultipleItem extends BaseObservable implements MultiItemEntity {
    /**
     * Payload slots, each for a different kind of row; any slot that the builder or a setter never
     * fills stays null.
     */
    HistoryMonthDTO historyMonthDTO;
    SexIconVO sexIconVO;
    OpenBleVO openBleVO;
    OnLineDTO onLineDTO;
    LittleUVO littleUVO;
    AboutUsVO aboutUsVO;
    PersonSetVO personSetVO;
    NotifySetVO notifySetVO;
    ChildrenSetVO childrenSetVO;
    WifiSetVO wifiSetVO;
    /**
     * Raw Android scan result for a Wi-Fi network row, kept as the platform type rather than a VO.
     */
    ScanResult wiFiItem;
    BrushModeVO brushModeVO;
    ChallengeVO challengeVO;
    CenterDeviceDTO centerDeviceDTO;
    MainBleData mainBleData;
    InstructVO instructVO;
    AllTasksDTO.PrizesVO prizesVO;
    SettingItemVO settingItemVO;

    /**
     * Flat row values for lists that bind the item itself (setting, switch, device and colour rows
     * and the about page).
     */
    String name;
    String phone;
    boolean check;
    String switchType;
    int type;
    boolean hasCloud;
    boolean showRedTip;
    String newVersion;
    String version;


    private int itemType;
    private int spanSize;

    /**
     * Notifies so a bound row shows the new name.
     */
    public void setName(String name) {
        this.name = name;
        // notifyChange marks every property of this object as changed, so all of its bindings
        // re-read, not only the name.
        notifyChange();
    }
}
