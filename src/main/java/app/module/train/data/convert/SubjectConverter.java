package app.module.train.data.convert;

import com.calvera.train.ui.vm.TrainMainSubjectVm;
import com.google.common.base.Function;

import java.util.Map;

/**
 * A subject of the server's list (id, name) into its view model.
 */
public class SubjectConverter implements Function<Object, TrainMainSubjectVm> {

    @Override
    public TrainMainSubjectVm apply(Object input) {
        Map<?, ?> subject = (Map<?, ?>) input;
        TrainMainSubjectVm vm = new TrainMainSubjectVm();
        vm.subjectId = String.valueOf(subject.get("id"));
        vm.name.set(String.valueOf(subject.get("name")));
        return vm;
    }
}
