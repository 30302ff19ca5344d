package com.obronex.easytowards.base;

/**
 * 列表项控件持有者，由BaseListAdapter保存在条目的tag中
 */
public interface ViewHolder {
}
