package callback;

import android.view.View;

/**
 * Click listener the bindings create per view; it hands the click to the binding with its source
 * id.
 */
public final class BindingClickListener implements View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public BindingClickListener(ClickHandler handler, int sourceId) {
        // Adapts a ClickHandler to Listener. Both take the source id first, then the clicked view.
        this((Listener) handler::onClick, sourceId);
    }

    @Override
    public void onClick(View callbackArg) {
        // mSourceId tells the binding which view was clicked when one listener serves several.
        mListener.handleClick(mSourceId, callbackArg);
    }

    public interface Listener {
        void handleClick(int sourceId, View callbackArg);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg);
    }
}
