/*
 * Exercises ApiMojo without Maven: the set helper fills its private fields by reflection, and
 * execute then runs the mojo over named folders under src/test/resources. Each test gets a fresh
 * temporary output folder, so every file found there afterwards came from that run. Parameters
 * must be set before execute, because execute ends by calling mojo.execute.
 */
package com.velmezo.api;

import com.power.doc.model.SourcePath;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class ApiMojoTest {
    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    static final String RES = "src/test/resources/";

    ApiMojo mojo = new ApiMojo();

    // sets a parameter the way Maven injects it
    void set(String name, Object value) throws Exception {
        // getDeclaredField only finds fields declared on ApiMojo itself, so a misspelled or
        // inherited name throws NoSuchFieldException.
        Field field = ApiMojo.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(mojo, value);
    }

    void execute(String... folders) throws Exception {
        List<SourcePath> sources = new ArrayList<>();
        for (String folder : folders) {
            // The folder name is resolved against the working directory through RES and also
            // reused as the description.
            sources.add(SourcePath.path().setPath(RES + folder).setDesc(folder));
        }
        set("sources", sources);
        set("outPath", out.getRoot().getPath());
        mojo.execute();
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void allInOneListsEverySource() throws Exception {
        set("api", "http://localhost:9000");
        set("mutiply", false);
        execute("one", "two");
        File[] docs = out.getRoot().listFiles();
        // With mutiply set to false, both folders end up in one file.
        assertEquals(1, docs.length);
        assertTrue(docs[0].getName().startsWith("AllInOne-"));
        String doc = read(docs[0]);
        assertTrue(doc, doc.contains("http://localhost:9000/user/name"));
        assertTrue(doc, doc.contains("http://localhost:9000/order/count"));
    }

    @Test
    public void defaultsWriteOneDocPerController() throws Exception {
        execute("one", "two");
        // Each folder holds one controller, so two files are expected.
        assertEquals(2, out.getRoot().list().length);
        assertTrue(read(new File(out.getRoot(), "UserControllerApi.md")).contains("http://{server}/user/name"));
    }

    @Test
    public void strictFailsOnUncommentedMethod() throws Exception {
        set("strict", true);
        try {
            execute("bad");
            // fail throws AssertionError, which is not a RuntimeException, so it escapes the catch
            // and fails the test if execute returns normally.
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("undocumented"));
        }
    }
}
