/*
 * Models one generated source file as a file name plus the MethodInfo entries added to it. The
 * target package is fixed in path, which matches MethodInfo.generateClsPackage.
 */
package blockslot.compiler.model;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 存放文件的类
 */

public class FileBean {

    /**
     * 所有引用注解部分生成模块Java文件路径相同，都为包名:blockslot.compiler.generator
     */
    public static final String path = "blockslot.compiler.generator";

    /**
     * 文件名(组件唯一名称)
     */
    public String fileName;
    /**
     * 文件中所有引用模块暴露的方法
     */
    public List<MethodInfo> mMethodList;

    public FileBean(String fileName) {
        this.fileName = fileName;
        mMethodList = new ArrayList<>();
    }

    /**
     * 添加该模块下的暴露方法
     */
    public void addMethod(MethodInfo bean) {
        // Appends in call order with no duplicate or null check.
        mMethodList.add(bean);
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * 返回该文件中所有的方法数据
     */
    public List<MethodInfo> getMethodList() {
        // Returns the live list, not a copy, so changes made by callers affect this bean.
        return mMethodList;
    }

    /**
     * 返回该文件要生成的包路径
     */
    public String getPath() {
        return path;
    }
}
