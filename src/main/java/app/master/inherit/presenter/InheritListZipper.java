/*
 * Zip function that combines the inherit state with the loaded industry config, building the menu
 * list through the mapper's model from the state and the config's intro text.
 */
package app.master.inherit.presenter;

import com.google.common.base.Optional;

import com.calvera.master.model.dto.InheritDTO;
import com.calvera.master.model.entity.IndustryConfigVO;

import io.reactivex.functions.BiFunction;

import java.util.List;

import app.master.inherit.model.MenuItem2;

/**
 * 组装 师徒功能列表
 */
public class InheritListZipper implements BiFunction<InheritDTO, IndustryConfigVO, Optional<List<MenuItem2>>> {
    public final InheritMenuMapper mapper;

    public InheritListZipper(InheritMenuMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Optional<List<MenuItem2>> apply(InheritDTO dto, IndustryConfigVO vo) throws Exception {
        List<MenuItem2> dataList = mapper.model.buildMenuItems(dto, vo.getIntro());
        // fromNullable wraps the list in an Optional, because RxJava does not allow null values in
        // a stream; a null list becomes an absent Optional.
        return Optional.<List<MenuItem2>>fromNullable(dataList);
    }
}
