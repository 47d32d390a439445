package lib.common.binding.generated.callback;

import android.widget.CompoundButton;

/**
 * Hands each checked change on to the binding that created it, with the source id the binding gave, so
 * that one binding can tell its views apart.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeCallback listener;
    public final int sourceId;

    public CheckedChangeListener(CheckedChangeCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener._internalCallbackOnCheckedChanged(sourceId, button, checked);
    }

    public interface CheckedChangeCallback {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }
}
