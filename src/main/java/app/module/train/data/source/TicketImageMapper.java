/*
 * Reads a TrainTicket from a successful answer and returns only its picture. A failed answer
 * throws a DataException carrying the server's message.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.train.model.TrainTicket;

import io.reactivex.functions.Function;

/**
 * The admission ticket's image; an error answer becomes a DataException with its message.
 */
public class TicketImageMapper implements Function<JSONResultO, Image> {

    @Override
    public Image apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getMessage());
        }
        TrainTicket ticket = result.getObject(TrainTicket.class);
        // A missing ticket and a ticket without a picture both fail with the same fixed not-found
        // message.
        if (ticket == null || ticket.getPic() == null) {
            throw new DataException("准考证不存在");
        }
        return ticket.getPic();
    }
}
