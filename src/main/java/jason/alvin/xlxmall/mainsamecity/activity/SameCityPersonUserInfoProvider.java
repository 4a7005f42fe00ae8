/*
 * Supplies RongIM with user info for the person screen. For any requested id, it returns the
 * viewed user's id and the activity's current username, together with the avatar URL from the
 * profile response it was built with.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import jason.alvin.xlxmall.model.SameCity;

class SameCityPersonUserInfoProvider implements RongIM.UserInfoProvider {
    final SameCityPersonInfoCallback personCallback;
    final SameCity.YuePersonal personal;

    SameCityPersonUserInfoProvider(SameCityPersonInfoCallback personInfoCallback, SameCity.YuePersonal yuePersonal) {
        personCallback = personInfoCallback;
        personal = yuePersonal;
    }

    @Override
    public UserInfo getUserInfo(String s) {
        // The name is read from the activity at call time, but the avatar comes from the stored
        // response.
        return new UserInfo(personCallback.activity.user_id, personCallback.activity.username, Uri.parse(personal.list.user.face));
    }

}
