package com.beltevan.core.control;

/**
 * Adds and removes ClickableObjects from a list.
 */
public interface ClickableList {
    /**
     * 指定したClickableObjectをリストに追加します。
     * @param obj
     */
    public void addClickable(ClickableObject obj);

    /**
     * 指定したClickableObjectをリストから削除します。
     * @param obj
     */
    public void removeClickable(ClickableObject obj);
}
