/*
 * Abstract tree node. Subclasses supply an id, a parent id, a label and the parent/child tests,
 * and the node itself keeps its parent link, its child list, its expanded flag and an icon
 * resource. The level is worked out lazily from the parent chain. The icon follows the expanded
 * flag and the level whenever setIsExpand runs, so the parent link should be set before either the
 * level or the icon is used.
 */
package com.dorvetec.yzy.treeview;

import com.dorvetec.yzy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点信息对象
 */
public abstract class Node<T> {

    /**
     * 当前层级
     */
    private int _level = -1;

    /**
     * Filled by NodeHelper.sortNodes. While this list is empty, isLeaf reports the node as a leaf.
     */
    private List<Node> _childrenList = new ArrayList<>();

    private Node _parent;

    private int _icon;

    //节点是否展开
    private boolean isExpand = false;

    /**
     * 获取自己所在层级
     *
     * @return
     */
    public int get_level() {
        // -1 means the level has not been computed yet. The result is cached, so a root gets 1 and
        // its grandchild gets 3. A parent assigned after the first call does not change a level
        // that is already cached.
        if (_level == -1) {
            if (_parent == null) {
                _level = 1;
            } else {
                _level = _parent.get_level() + 1;
            }
            return _level;
        }
        return _level;
    }

    public void set_level(int _level) {
        this._level = _level;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(List<Node> _childrenList) {
        this._childrenList = _childrenList;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (isExpand == true) {
            // This reads the _level field, not get_level(). A node whose level was never computed
            // (still -1) therefore gets the icons used for deeper levels.
            if (_level == 1) {
                _icon = R.drawable.icon_jiantoushang;
            } else {
                _icon = R.drawable.icon_mulu_jian;
            }
        } else {
            if (_level == 1) {
                _icon = R.drawable.icon_jiantouxia;
            } else {
                _icon = R.drawable.icon_mulu_jia;
            }
        }
    }

    /**
     * 判断当前节点是否为根节点
     *
     * @return
     */
    public boolean isRoot() {
        return _parent == null;
    }

    /**
     * 判断当前节点是否为叶子节点
     *
     * @return
     */
    public boolean isLeaf() {
        // Only an empty child list makes a leaf, so a node that has children counts as a branch
        // even when none of them is visible.
        return _childrenList.size() <= 0;
    }

    /**
     * 获取节点唯一标识
     *
     * @return
     */
    public abstract T get_id();

    /**
     * 获取节点父唯一标识
     *
     * @return
     */
    public abstract T get_parentId();

    /**
     * 获取节点名称
     *
     * @return
     */
    public abstract String get_label();

    /**
     * 判断是否为父节点
     *
     * @param node
     * @return
     */
    public abstract boolean parent(Node node);

    /**
     * 判断是否为子节点
     *
     * @param node
     * @return
     */
    public abstract boolean child(Node node);

}
