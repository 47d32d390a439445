/*
 * Pass-through stream step that writes each InheritDTO it sees onto the model, replacing the
 * earlier value, and returns it unchanged.
 */
package app.master.inherit.presenter;

import io.reactivex.functions.Function;

import com.calvera.master.model.dto.InheritDTO;

public class InheritDtoCapture implements Function<InheritDTO, InheritDTO> {
    public final InheritModel model;

    public InheritDtoCapture(InheritModel model) {
        this.model = model;
    }

    @Override
    public InheritDTO apply(InheritDTO inheritDTO) throws Exception {
        this.model.inheritDto = inheritDTO;
        return inheritDTO;
    }
}
