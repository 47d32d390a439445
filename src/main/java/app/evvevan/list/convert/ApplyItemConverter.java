/*
 * Wraps each ApplyInfo record from the application list in an EvveVanItemVM for display.
 */
package app.evvevan.list.convert;

import app.api.Converter;

import com.calvera.evvevan.xuzhou.data.model.command.ApplyInfo;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanItemVM;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanListVM;

/**
 * 报名列表item 转换器
 *
 */
public class ApplyItemConverter implements Converter {
    public ApplyItemConverter(EvveVanListVM callback) {
    }

    @Override
    public Object convert(Object from) {
        // Input of any other type fails with a ClassCastException before a view model is built.
        return new EvveVanItemVM((ApplyInfo) from);
    }
}
