/*
 * Reports a tap on a list row by its position.
 */
package com.ixdalio.rx.listener;

public interface OnRecyclerViewItemClickListener {
    void onClick(int position);
}
