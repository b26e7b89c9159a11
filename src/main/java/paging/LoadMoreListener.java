package paging;

/**
 * Told by a paged list's adapter when the row at the paging end (the last row, or the first one
 * for a list that grows upwards) is bound, so the host can ask for the next page.
 */
public interface LoadMoreListener {

    /**
     * @param position the adapter position of the row just bound
     */
    void onLoadMore(int position);
}
