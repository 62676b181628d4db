/*
 * Finds the binding classes by listing class files on the test classpath and calls each one's
 * static inflate reflectively, collecting every failure instead of stopping at the first.
 * bindingClasses turns the directory resources of the two packages into sorted class names ending
 * in Binding. The test inflates each into a fresh FrameLayout under the app theme, then asserts
 * that the joined failure list is empty, so every failure shows in one message.
 */
package com.ixdalio.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each view-binding class in the build inflates its layout through its own inflate method, which
 * finds every view it requires and casts it to the declared type: a missing or mistyped view fails.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // The app theme is applied so layouts that use theme attributes can resolve them while
    // inflating.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    List<Class<?>> bindings = bindingClasses("com.ixdalio.rx.databinding", "com.ixdalio.mediakit.databinding");
    // The lower bound of 100 catches an empty or partial scan, which would otherwise pass with no
    // failures.
    assertTrue("binding classes found: " + bindings.size(), bindings.size() > 100);
    for (Class<?> binding : bindings) {
      // A new parent for each binding keeps one layout's views out of the next; with
      // attachToParent false it only supplies layout params.
      ViewGroup parent = new FrameLayout(context);
      try {
        try {
          // Ordinary layouts get the three-argument inflate; a binding whose layout has a merge
          // root has only inflate(inflater, parent), which attaches to the parent.
          binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
          binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
      } catch (InvocationTargetException e) {
        failures.add(binding.getSimpleName() + ": " + e.getCause());
      }
    }
    // Comparing with an empty string puts every failure, one per line, into the assertion message.
    assertEquals("", String.join("\n", failures));
  }

  private static List<Class<?>> bindingClasses(String... packages) throws Exception {
    // A TreeSet drops names seen under more than one classpath root and sorts the rest.
    Set<String> names = new TreeSet<>();
    ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
    for (String pkg : packages) {
      for (URL dir : Collections.list(loader.getResources(pkg.replace('.', '/')))) {
        // The scan reads directories on disk, so only packages compiled to class directories are
        // listed; list() gives null when the path is not a directory.
        String[] files = new File(dir.toURI()).list();
        for (String file : files == null ? new String[0] : files) {
          // Nested classes end in forms such as Binding$1.class, so this suffix test leaves them
          // out.
          if (file.endsWith("Binding.class")) {
            names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
          }
        }
      }
    }
    List<Class<?>> classes = new ArrayList<>();
    for (String name : names) {
      // Passing false skips static initialisation here; the reflective invoke initialises the
      // class when it runs.
      classes.add(Class.forName(name, false, loader));
    }
    return classes;
  }
}
