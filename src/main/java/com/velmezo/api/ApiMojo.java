/*
 * Maven goal, bound to the compile phase by default, that copies its plugin parameters into an
 * ApiConfig and passes it to ApiDocBuilder to generate controller API documents; execute logs the
 * working directory, then runs bulder.
 */
package com.velmezo.api;

import com.power.doc.builder.ApiDocBuilder;
import com.power.doc.model.ApiConfig;
import com.power.doc.model.SourcePath;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;

@Mojo(name = "builderControlersApi", defaultPhase = LifecyclePhase.COMPILE)
public class ApiMojo extends AbstractMojo {
    @Parameter
    private String msg;

    @Parameter
    private String api;

    @Parameter
    private boolean strict=false;

    /**
     * Used inverted: the default true sets all-in-one to false, so a single combined document is
     * built only when this is false.
     */
    @Parameter
    private boolean mutiply = true;

    @Parameter
    private List<SourcePath> sources;

    @Parameter
    private String outPath = "docs/md";

    public void execute()
            throws MojoExecutionException, MojoFailureException {

        System.err.println("============"+getDocProjectName());
        bulder();
    }


    public void bulder() {
        ApiConfig config = new ApiConfig();
        // When api is absent or empty, the server URL keeps whatever ApiConfig sets by default.
        if(StringUtils.isNotEmpty(api)){
            config.setServerUrl(api);
        }
        config.setStrict(strict);
        config.setAllInOne(!mutiply);
        // Only an absent or empty outPath is rewritten, to the working directory plus a separator;
        // the default docs/md or any configured value is used as given.
        if(StringUtils.isEmpty(outPath)){
            outPath = getDocProjectName()+File.separator +outPath;
        }
        // With no sources configured, the config's source paths are left unset; otherwise the list
        // is copied into an array in order, and each path and description is logged.
        if(sources !=null && sources.size()>0){
            SourcePath[] sourcePaths = new SourcePath[sources.size()];
            for(int i=0;i<sources.size();i++){
                sourcePaths[i] = sources.get(i);
                System.err.println(sources.get(i).getPath()+" "+sources.get(i).getDesc());
            }
            config.setSourcePaths(sourcePaths);
        }
        config.setOutPath(outPath);
        ApiDocBuilder.builderControllersApi(config);
    }

    private String getDocProjectName() {// working directory of the build
        return System.getProperty("user.dir");
    }
}
