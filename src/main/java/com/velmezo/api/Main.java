/*
 * Standalone entry point that builds one strict, all-in-one controller document for a fixed local
 * project and server URL; builder and setSources let other code pass its own config or source
 * paths.
 */
package com.velmezo.api;

import com.power.doc.builder.ApiDocBuilder;
import com.power.doc.model.ApiConfig;
import com.power.doc.model.SourcePath;

public class Main {


    public static void main(String[] args) {
        ApiConfig config = new ApiConfig();
        config.setServerUrl("http://localhost:8010");
        config.setAllInOne(true);
        config.setStrict(true);
        config.setSourcePaths(setSources("D:\\main\\someuser\\project\\test-app"));
        //set the ouput path of document
        config.setOutPath("D:\\main\\someuser\\project\\test-app\\docs");
        ApiDocBuilder.builderControllersApi(config);
    }

    public static void builder(ApiConfig config) {
        ApiDocBuilder.builderControllersApi(config);
    }

    /**
     * Returns one SourcePath for each path given, in order.
     */
    public static SourcePath[] setSources(String ...sources){
        // Zero arguments give an empty array; each SourcePath gets only its path and no
        // description.
        SourcePath[] sourcePaths=new SourcePath[sources.length];
        for(int i=0;i<sources.length;i++){
            sourcePaths[i] = SourcePath.path().setPath(sources[i]);
        }
        return sourcePaths;
    }

}
