package com.lordador.moreblockitems;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.fabricmc.loader.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Loads the tests through the stand-in loader, so the mod's mixins apply to all they touch
public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Knot.launch());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
