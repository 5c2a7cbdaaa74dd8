// Stand-in for the host framework's JSON helper: it hands on to Jackson.
package com.nd.smartcan.commons.util.language;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class JsonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtils() {
    }

    public static String obj2json(Object value) throws IOException {
        return MAPPER.writeValueAsString(value);
    }

    public static <T> T json2pojo(String json, Class<T> type) throws IOException {
        return MAPPER.readValue(json, type);
    }
}
