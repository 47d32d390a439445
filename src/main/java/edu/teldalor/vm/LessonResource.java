/*
 * Resource view model holding a URL, a file kind and observable title, name and icon. kind starts
 * as NORMAL and iconRes at 0 until set, and a click callback interface is included.
 */
package edu.teldalor.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import file.type.FileKind;

/**
 * 课件资源
 */
public class LessonResource {

    public interface ResourceMarker {
        void onResourceClick(LessonResource resource);

    }

    //标题
    public ObservableField<String> title = new ObservableField<>();
    //链接地址
    public String url = "";
    //文件类型
    public FileKind kind = FileKind.NORMAL;
    //名称
    public ObservableField<String> name = new ObservableField<>();
    //文件类型图标
    public ObservableInt iconRes = new ObservableInt();
}
