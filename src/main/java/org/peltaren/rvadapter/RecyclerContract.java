package org.peltaren.rvadapter;

/**
 * Contracts the list adapters implement.
 */
public interface RecyclerContract {

    /**
     * An adapter over one list L of items B.
     */
    interface ShortSpecificationContract<L, B> {

        /**
         * Replaces the rows with list and redraws.
         */
        void onRefresh(L list);

        B getItem(int position);
    }
}
