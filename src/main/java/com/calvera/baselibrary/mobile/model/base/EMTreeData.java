/*
 * Holds one node's place in a tree: its own ID, its parent ID, its level and its left and right
 * values, in public fields with plain accessors that check nothing.
 */
package com.calvera.baselibrary.mobile.model.base;

/**
 * 树状结构数据描述.
 */

public class EMTreeData{
	/**
	 * 树结构 ID
	 */
	public String treeId;

	/**
	 * 级数
	 */
	public Integer level;

	/**
	 * 树结构左
	 */
	public Integer leftValue;

	/**
	 * 树结构右
	 */
	public Integer rightValue;

	/**
	 * 父ID
	 */
	public String parentId;

	/**
	 * The numbers are boxed Integers that stay null until set, so unboxing an unset one into an
	 * int throws NullPointerException.
	 */
	public Integer getLeftValue() {
		return leftValue;
	}

	public Integer getLevel() {
		return level;
	}

	public String getParentId() {
		return parentId;
	}

	public Integer getRightValue() {
		return rightValue;
	}

	public String getTreeId() {
		return treeId;
	}

	public void setLeftValue(Integer leftValue) {
		this.leftValue = leftValue;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setRightValue(Integer rightValue) {
		this.rightValue = rightValue;
	}

	public void setTreeId(String treeId) {
		this.treeId = treeId;
	}

}
