// Stands in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity: a row naming its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
