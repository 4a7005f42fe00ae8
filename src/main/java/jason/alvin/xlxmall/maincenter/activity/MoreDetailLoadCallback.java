/*
 * Fills MoreDetailActivity's form from the details the server returns. On status 200, free-text
 * answers go into edit fields. The birthday, star, sex, emotion, smoking and drinking values are
 * kept in activity fields and shown in their text views, and each edit field's cursor moves to the
 * end of its value. Any other status shows the server's message. An exception stops the filling at
 * the point where it occurs and shows nothing.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MoreDetailLoadCallback extends StringCallback {
    final MoreDetailActivity moreDetailActivity;

    MoreDetailLoadCallback(MoreDetailActivity paramMoreDetailActivity) {
        this.moreDetailActivity = paramMoreDetailActivity;
    }

    @Override
    public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
        try {
            SameCity.MoreDetail localMoreDetail = (SameCity.MoreDetail) new Gson().fromJson(paramString, SameCity.MoreDetail.class);
            if (localMoreDetail.status == 200) {
                // edits index 0 takes the real name and index 1 the ID number. The ID number is
                // never written as text here, only as the masked hint below.
                this.moreDetailActivity.edits.get(0).setText(localMoreDetail.list.true_name);
                // Only the first 4 and last characters from index 14 are kept, e.g. 18 chars gives
                // 4 + masked + 4; with fewer than 14 chars no hint is set.
                if (localMoreDetail.list.id_number != null && localMoreDetail.list.id_number.length() >= 14) {
                    String str = localMoreDetail.list.id_number.substring(0, 4) + " ***** ***** " + localMoreDetail.list.id_number.substring(14);
                    this.moreDetailActivity.edits.get(1).setHint(str);
                }
                this.moreDetailActivity.editJob.setText(localMoreDetail.list.job);
                // These six values are copied into activity fields before the text views further
                // down show the same strings. txBirthDay reads its value back from the birthDay
                // field just set.
                this.moreDetailActivity.birthDay = localMoreDetail.list.born;
                this.moreDetailActivity.star = localMoreDetail.list.star;
                this.moreDetailActivity.sex = localMoreDetail.list.sex;
                this.moreDetailActivity.emotion = localMoreDetail.list.emotion;
                this.moreDetailActivity.smoking = localMoreDetail.list.is_smoking;
                this.moreDetailActivity.drinking = localMoreDetail.list.is_drink;
                this.moreDetailActivity.edit_hobby.setText(localMoreDetail.list.hobby);
                this.moreDetailActivity.edit_Address.setText(localMoreDetail.list.place_of_origin);
                this.moreDetailActivity.txBirthDay.setText(this.moreDetailActivity.birthDay);
                this.moreDetailActivity.txStar.setText(localMoreDetail.list.star);
                this.moreDetailActivity.txSex.setText(localMoreDetail.list.sex);
                this.moreDetailActivity.txEmotion.setText(localMoreDetail.list.emotion);
                this.moreDetailActivity.txSmoking.setText(localMoreDetail.list.is_smoking);
                this.moreDetailActivity.txDrinking.setText(localMoreDetail.list.is_drink);
                // setSelection puts each cursor after its value, e.g. a 3-character name places it
                // at index 3. A null value throws here, and the fields after it keep their
                // cursors.
                this.moreDetailActivity.edits.get(0).setSelection(localMoreDetail.list.true_name.length());
                this.moreDetailActivity.edits.get(1).setSelection(localMoreDetail.list.id_number.length());
                this.moreDetailActivity.editJob.setSelection(localMoreDetail.list.job.length());
                this.moreDetailActivity.edit_hobby.setSelection(localMoreDetail.list.hobby.length());
                this.moreDetailActivity.edit_Address.setSelection(localMoreDetail.list.place_of_origin.length());
                return;
            }
            ToastUtils.show(this.moreDetailActivity, localMoreDetail.msg);
            return;
        } catch (Exception localException) {

        }
    }
}
