package com.calvera.dorlanor;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.TestBackend;

import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * The backend stand-in for the question, OA, public lesson and paper check screens, the image loader
 * started as the app starts it; the seeded doctor-1 signed in on demand.
 */
public class LessonTestServer extends TestBackend {

    public LessonTestServer() throws Exception {
        startImageLoader();
    }

    @Override
    public List<JSONObject> records(String family) {
        List<JSONObject> records = super.records(family);
        return records == null ? new ArrayList<>() : records;
    }

    public Doctor signIn() throws Exception {
        return signIn("doctor-1", Doctor.class);
    }
}
