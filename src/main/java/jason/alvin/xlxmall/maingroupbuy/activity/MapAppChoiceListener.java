/*
 * Handles a pick in StoreMapActivity's map choice dialog by comparing the chosen label with the
 * activity's mapNames. The first name starts the in-app walking route. The second name opens an
 * external route through openMapRoute with string coordinates, and any other label uses
 * openMapRouteByType in drive mode.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.DialogInterface;

import jason.alvin.xlxmall.utils.AppUtil;

class MapAppChoiceListener implements DialogInterface.OnClickListener {
  final StoreMapActivity activity;

  /**
   * Labels in the same order as the dialog items, so the which index picks the chosen label.
   */
  final String[] options;

  MapAppChoiceListener(StoreMapActivity activity, String[] options) {
    this.activity = activity;
    this.options = options;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.mapNames[0].equals(options[which])) {
            activity.startWalkingRoute();
        } else if (activity.mapNames[1].equals(options[which])) {
            // For both the current position and the shop, the converted pair is passed with index
            // 1 before index 0. The values are turned into strings here, and the trailing flags
            // are passed unchanged.
            AppUtil.openMapRoute(activity,"示例应用",String.valueOf(AppUtil.convertCoordinate(activity.lat, activity.lng)[1]),
                    String.valueOf(AppUtil.convertCoordinate(activity.lat, activity.lng)[0]),"我的位置",
                    String.valueOf(AppUtil.convertCoordinate(activity.shopLat, activity.shopLng)[1]),
                    String.valueOf(AppUtil.convertCoordinate(activity.shopLat, activity.shopLng)[0]),activity.shop_name,"0","0","2","1");
        } else {
            AppUtil.openMapRouteByType(activity,"drive", "我的位置",  AppUtil.convertCoordinate(activity.lat, activity.lng)[1], AppUtil.convertCoordinate(activity.lat, activity.lng)[0], activity.shop_name, AppUtil.convertCoordinate(activity.shopLat, activity.shopLng)[1], AppUtil.convertCoordinate(activity.shopLat, activity.shopLng)[0]);
        }
    }
}
