// Stand-in for Forge's ModConfig: a spec and its TOML file.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON }

    private final ForgeConfigSpec spec;
    private final String fileName;
    private CommentedFileConfig file;

    public ModConfig(ForgeConfigSpec spec, String fileName) {
        this.spec = spec;
        this.fileName = fileName;
    }

    public ForgeConfigSpec getSpec() { return spec; }
    public Path getFullPath() { return file.getNioPath(); }

    /**
     * Unlike Forge, which loads configs itself, callers must run this before getFullPath or save.
     */
    public void load(Path configFolder) throws IOException {
        file = CommentedFileConfig.builder(Files.createDirectories(configFolder).resolve(fileName), TomlFormat.instance()).preserveInsertionOrder().build();
        file.load();
        spec.load(file);
    }

    public void save() {
        spec.write(file);
        file.save();
    }
}
