/*
 * A tree node keyed by an int id and the id of its parent. The ids reach Node<Integer> boxed
 * through get_id and get_parentId, and the name serves as the label. parent and child compare ids
 * with another node cast to Dept.
 */
package com.dorvetec.yzy.treeview;

/**
 * 目录节点：id、父id、名称
 */
public class Dept extends Node<Integer> {

    private int id;//部门id
    private int parentId;//父亲节点id
    private String name;//部门名称

    public Dept() {
    }

    public Dept(int id, int parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Integer get_id() {
        // The int id is autoboxed to match the Integer type parameter.
        return id;
    }

    @Override
    public Integer get_parentId() {
        return parentId;
    }

    @Override
    public String get_label() {
        return name;
    }

    /**
     * 当前节点是 node 的父节点
     */
    @Override
    public boolean parent(Node node) {
        // The cast throws ClassCastException for any other Node type, and a null node throws
        // NullPointerException.
        Dept dept = (Dept) node;
        // Example: this id 3 and node parentId 3 gives true.
        return this.id == dept.getParentId();
    }

    /**
     * 当前节点是 node 的子节点
     */
    @Override
    public boolean child(Node node) {
        Dept dept = (Dept) node;
        // Example: this parentId 3 and node id 3 gives true.
        return this.parentId == dept.getId();
    }
}
