package com.calvera.academia;

import backend.TestBackend;

/**
 * The backend stand-in with the image loader started as the app starts it, for the tests of edu.
 */
public class AcademiaTestServer extends TestBackend {

    public AcademiaTestServer() throws Exception {
        startImageLoader();
    }
}
