/*
 * Turns touches on a view into left or right swipe calls: onTouch hands each event to one
 * GestureDetector. The detector's listener accepts every down event. On a fling, it calls
 * onSwipeLeft or onSwipeRight only when the move is more horizontal than vertical, longer than 100
 * pixels and faster than 100 pixels per second. Both calls do nothing here and are meant to be
 * overridden.
 */
package app.quotes.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a mainly horizontal fling into onSwipeLeft (the finger moves left) or onSwipeRight.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The down event is accepted, or the rest of the gesture never comes.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float distanceX = e2.getX() - e1.getX();
                float distanceY = e2.getY() - e1.getY();
                // Ties count as failures, so an exact diagonal or a 100-pixel move is ignored; for
                // example a fling from x 250 to x 20 at a fixed y gives distanceX -230 and
                // distanceY 0 and passes.
                if (Math.abs(distanceX) <= Math.abs(distanceY) || Math.abs(distanceX) <= SWIPE_DISTANCE
                        || Math.abs(velocityX) <= SWIPE_VELOCITY) {
                    // Returning false leaves the fling unconsumed, so onTouch reports it as
                    // unhandled.
                    return false;
                }
                if (distanceX < 0) {
                    onSwipeLeft();
                } else {
                    onSwipeRight();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's answer is passed back, so the true from onDown keeps the view receiving
        // the rest of the gesture.
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }
}
