/*
 * String-ID entity with one EMTreeData describing its place in a tree; the tree data is null until
 * set.
 */
package com.calvera.baselibrary.mobile.model.base;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 含有树结构数据的实体.
 */

public class TreeDataBaseEntity extends StringIdBaseEntity {

	/** 树结构数据描述 */
	public EMTreeData treeData;

	public EMTreeData getTreeData() {
		return treeData;
	}

	public void setTreeData(EMTreeData treeData) {
		this.treeData = treeData;
	}

}
