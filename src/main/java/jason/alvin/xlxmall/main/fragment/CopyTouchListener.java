/*
 * Turns off SecondFragmentCopy's pull-to-refresh frame while a finger moves over the watched view,
 * and turns it back on when the finger lifts or the gesture is cancelled, so a drag there is not
 * taken as a refresh pull.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.MotionEvent;
import android.view.View;

class CopyTouchListener implements View.OnTouchListener {

    final SecondFragmentCopy fragment;

    CopyTouchListener(SecondFragmentCopy fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                fragment.ptrFrame.setEnabled(false);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.ptrFrame.setEnabled(true);
                break;
        }
        // Returning false leaves the event unconsumed, so the view still gets it and scrolls.
        return false;
    }
}
