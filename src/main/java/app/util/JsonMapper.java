package app.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.DateFormat;

/**
 * The JSON mapper of the network layer: dates are read and written in the given format.
 */
public class JsonMapper extends ObjectMapper {

    public JsonMapper(DateFormat dateFormat) {
        setDateFormat(dateFormat);
    }
}
