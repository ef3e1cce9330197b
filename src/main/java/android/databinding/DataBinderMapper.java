/*
 * Turns a layout root's view tag into a layout id, and a layout id into that layout's binding
 * class, by calling its bind. The tag comes in through getLayoutId, and the id that method returns
 * is what getDataBinder dispatches on. An unknown or null tag gives 0, and an unknown id gives
 * null.
 */
package android.databinding;

import android.view.View;

import com.elvobex.app.R;
import com.elvobex.app.databinding.FragmentNotificationBinding;
import com.elvobex.app.databinding.FragmentTaskBinding;

/**
 * Maps the app's layouts to their binding classes for DataBindingUtil, as the data-binding
 * compiler writes it in a normal build.
 */
class DataBinderMapper {

    static final int TARGET_MIN_SDK = 16;

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_task:
                return FragmentTaskBinding.bind(view, bindingComponent);
            case R.layout.fragment_notification:
                return FragmentNotificationBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * The array form is for layouts whose binding spans several root views; here it returns null
     * for every id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Only the two tags listed map to a layout. Any other string, and null, gives 0, which matches
     * no case in getDataBinder.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_task_0":
                return R.layout.fragment_task;
            case "layout/fragment_notification_0":
                return R.layout.fragment_notification;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
