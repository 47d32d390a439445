/*
 * Holds what is needed to reach one exposed method: its invoke flag name, its declaring class and
 * its parameter types. It has plain getters and setters and no validation.
 */
package blockslot.compiler.model;

import java.io.Serializable;

/**
 * @describe 反射方法信息
 */
public class MethodInfo implements Serializable {

    /**
     * Blockslot Bridging Method Invoke ClassMethodName / 反射调用使用标识
     */
    public String methodName;
    /**
     * 存放该方法所有参数类型
     */
    public Class[] parameterTypes;
    /**
     * 该方法所在类
     */
    public Class clz;
    /**
     * 生成文件保存路径
     */
    public static final String generateClsPackage = "blockslot.compiler.generator";

    public Class getClz() {
        return clz;
    }

    public String getMethodName() {
        return methodName;
    }

    public Class[] getParameterTypes() {
        return parameterTypes;
    }

    public void setClz(Class clz) {
        this.clz = clz;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParameterTypes(Class[] parameterTypes) {
        // The array is stored as given, so later changes to it by the caller show through here.
        this.parameterTypes = parameterTypes;
    }
}
