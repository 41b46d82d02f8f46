/*
 * Runs folders one and two through Main.builder with a hand-built ApiConfig and expects a single
 * file covering both controllers' paths.
 */
package com.velmezo.api;

import com.power.doc.model.ApiConfig;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class MainTest {
    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    @Test
    public void builderDocumentsEveryFolder() throws Exception {
        ApiConfig config = new ApiConfig();
        // Strict passes here because every endpoint in these two folders has a doc comment.
        config.setStrict(true);
        config.setAllInOne(true);
        config.setOutPath(out.getRoot().getPath());
        config.setSourcePaths(Main.setSources(ApiMojoTest.RES + "one", ApiMojoTest.RES + "two"));
        Main.builder(config);
        File[] docs = out.getRoot().listFiles();
        assertEquals(1, docs.length);
        String doc = ApiMojoTest.read(docs[0]);
        assertTrue(doc, doc.contains("/user/name"));
        assertTrue(doc, doc.contains("/order/count"));
    }
}
