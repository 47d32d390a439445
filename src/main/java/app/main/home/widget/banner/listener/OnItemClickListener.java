package app.main.home.widget.banner.listener;

/**
 * Told which page of a banner was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
