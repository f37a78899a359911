// Android resources for a plain-Maven build, run with the JDK's source launcher:
//   java build/tools/AndroidRes.java --deps deps.txt --manifest AndroidManifest.xml --res res --out target/android ...
//
// 1. unpacks res/, assets/, AndroidManifest.xml and R.txt of every .aar named in --deps
//    (a path list written by maven-dependency-plugin:build-classpath, in Maven's resolution order);
// 2. rewrites what Debian's aapt (v1, Android 10) can't read: <macro> (expanded), <id name=..>,
//    android:* attrs re-declared with a format inside declare-styleable, forward "@id/" references
//    in layouts, and "NN%" dimens;
// 3. links against Debian's framework-res.apk (API 29) plus a small package of the newer framework
//    attributes the libraries use (--framework-patch: a manifest and res/ with their public ids);
// 4. runs aapt package -> resources.ap_ and R.java for the app package plus --extra-packages
//    for every library that has resources or a non-empty R.txt (same ids everywhere);
// 5. strips the javadoc from R.java and compiles the R classes straight into --classes
//    (so kotlinc never has to parse ~30 copies of a 2.5 MB R.java).
// Skips all work when nothing it reads has changed since the last run.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidRes {
  /**
   * VERSION is the first line of the fingerprint, so changing it makes every existing inputs.sha
   * stamp mismatch and forces a full rebuild.
   */
  static final String VERSION = "6";
  static Map<String, String> opts = new LinkedHashMap<>();
  /**
   * This splits a comma-joined option into trimmed, non-empty parts, and a missing or blank option
   * gives an empty list. For example, --res a --res b is stored as "a,b" and returned as [a, b].
   */
  static List<String> multi(String k) {
    String v = opts.get(k);
    if (v == null || v.isBlank()) return List.of();
    return Arrays.stream(v.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
  }

  public static void main(String[] args) throws Exception {
    // Arguments are read as name/value pairs with the leading -- removed. A repeated name is
    // joined with a comma instead of replaced, and multi depends on that.
    for (int i = 0; i < args.length; i += 2) opts.merge(args[i].replaceFirst("^--", ""), args[i + 1], (a, b) -> a + "," + b);
    long t0 = System.currentTimeMillis();
    Path out = Paths.get(opts.get("out"));
    Path classes = Paths.get(opts.get("classes"));
    Path rSrc = Paths.get(opts.getOrDefault("r-src", out.resolve("r-src").toString()));
    Path manifest = Paths.get(opts.get("manifest"));
    // Res and asset folders that do not exist are dropped without an error.
    List<Path> appRes = multi("res").stream().map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());
    List<Path> appAssets = multi("assets").stream().map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());
    Path frameworkApk = Paths.get(opts.get("framework"));
    Path patchDir = opts.containsKey("framework-patch") ? Paths.get(opts.get("framework-patch")) : null;
    String aapt = opts.getOrDefault("aapt", "aapt");
    List<String> extraAaptArgs = multi("aapt-arg");
    Files.createDirectories(out);

    String depText = Files.readString(Paths.get(opts.get("deps"))).trim();
    // The deps file holds one classpath line. Only entries ending in .aar are kept, in their
    // listed order, and jars are ignored.
    List<Path> aars = Arrays.stream(depText.split(File.pathSeparator)).filter(s -> s.endsWith(".aar"))
        .map(Paths::get).collect(Collectors.toList());

    // ---- up-to-date check
    StringBuilder fp = new StringBuilder(VERSION).append('\n').append(String.join(" ", args)).append('\n');
    // Each AAR is fingerprinted by path, size and modification time, not by content, so an AAR
    // that was touched but not changed still triggers a rebuild.
    for (Path a : aars) fp.append(a).append(' ').append(Files.size(a)).append(' ').append(Files.getLastModifiedTime(a).toMillis()).append('\n');
    List<Path> inputs = new ArrayList<>(concat(appRes, appAssets, List.of(manifest, frameworkApk)));
    if (patchDir != null) inputs.add(patchDir);
    for (Path p : inputs) {
      // A missing input adds nothing. The files are sorted so that the file system's walk order
      // cannot change the digest.
      if (!Files.exists(p)) continue;
      try (Stream<Path> s = Files.walk(p)) {
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
          fp.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
      }
    }
    String digest = sha(fp.toString());
    Path stamp = out.resolve("inputs.sha");
    Path marker = classes.resolve(opts.get("package").replace('.', '/') + "/R.class");
    // A skip needs all three conditions: the same digest, the app's R.class still under --classes,
    // and resources.ap_ still in --out. Deleting either output forces a rebuild even when the
    // inputs are unchanged.
    if (Files.exists(stamp) && Files.readString(stamp).equals(digest) && Files.exists(marker)
        && Files.exists(out.resolve("resources.ap_"))) {
      System.out.println("[android-res] up to date (" + aars.size() + " AARs)");
      return;
    }

    // ---- 1. unpack the AARs
    Path libsDir = out.resolve("aars");
    // Each run unpacks from an empty folder, so files from AARs that are no longer listed do not
    // stay behind.
    deleteTree(libsDir);
    Files.createDirectories(libsDir);
    List<Path> libRes = new ArrayList<>(), libAssets = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    for (Path aar : aars) {
      // Each AAR gets a folder named after its file name without the .aar suffix.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = libsDir.resolve(name);
      boolean hasRTxt = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
            Path t = dir.resolve(n).normalize();
            // Entries whose normalized path would leave the AAR's folder, such as res/../../x, are
            // not extracted.
            if (!t.startsWith(dir)) continue;
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
            // An empty R.txt does not count, so a library with neither resources nor R entries
            // gets no R package.
            if (n.equals("R.txt") && e.getSize() != 0) hasRTxt = true;
          }
        }
      }
      boolean hasRes = hasFiles(dir.resolve("res"));
      if (hasRes) libRes.add(dir.resolve("res"));
      if (hasFiles(dir.resolve("assets"))) libAssets.add(dir.resolve("assets"));
      Path m = dir.resolve("AndroidManifest.xml");
      // The package comes from the first package="..." match in the manifest text, found by regex
      // rather than by parsing the XML. A manifest without such a match adds no package.
      if ((hasRes || hasRTxt) && Files.exists(m)) {
        Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
        if (mm.find()) packages.add(mm.group(1));
      }
    }
    // app res is preprocessed too, so it is copied
    Path appResCopy = out.resolve("app-res");
    // The app's res folders are copied to app-res/0, app-res/1 and so on, in --res order, so the
    // rewrites below never touch the source tree.
    deleteTree(appResCopy);
    List<Path> appResDirs = new ArrayList<>();
    int k = 0;
    for (Path r : appRes) { Path d = appResCopy.resolve(String.valueOf(k++)); copyTree(r, d); appResDirs.add(d); }

    // ---- 2. rewrite what aapt 10 can't read
    List<Path> allRes = concat(appResDirs, libRes);
    Map<String, String> macros = new HashMap<>();
    // DOTALL lets a macro body span several lines. The lazy .*? ends each match at the first
    // </macro>, and the trailing whitespace is consumed so that removing a definition leaves no
    // blank line.
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    for (Path r : allRes) for (Path f : xmlFiles(r)) {
      // Definitions are collected only from values* folders. When two definitions share a name,
      // the one walked last wins.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macroDef.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int rewritten = 0;
    for (Path r : allRes) for (Path f : xmlFiles(r)) {
      String s = Files.readString(f), o = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      // When no macro is defined anywhere, the files are left untouched by this step, including
      // any @macro/ references.
      if (!macros.isEmpty()) {
        s = macroDef.matcher(s).replaceAll("");
        // Up to five passes expand macros that refer to other macros; for example, @macro/a →
        // @macro/b → 8dp takes two passes. An unknown name is kept as written, so the loop then
        // stops only at the pass limit.
        for (int pass = 0; pass < 5 && s.contains("@macro/"); pass++)
          s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s).replaceAll(mr -> {
            String v = macros.get(mr.group(1));
            // quoteReplacement keeps any $ or backslash in a macro body literal.
            return Matcher.quoteReplacement(v != null ? v : mr.group());
          });
      }
      if (values) {
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // The two patterns cover both attribute orders, format before name and name before format.
        // Only self-closing android:* attrs match.
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        // A dimen whose whole body is a number ending in % or %p, such as 50% or -12.5%p, becomes
        // a fraction item; other dimens are left alone.
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        // Outside values folders, every ="@id/ becomes ="@+id/, so a reference to an id that is
        // declared later in the layout also declares it.
        s = s.replace("=\"@id/", "=\"@+id/");
      }
      // Only files whose text changed are written back and counted.
      if (!s.equals(o)) { Files.writeString(f, s); rewritten++; }
    }

    // ---- 3. framework tables for aapt -I
    List<String> includes = new ArrayList<>(List.of("-I", frameworkApk.toString()));
    if (patchDir != null) {
      Path patch = out.resolve("framework-patch.apk");
      // The old patch apk is removed first, so the -I below can only pick up an apk built in this
      // run.
      Files.deleteIfExists(patch);
      run(out, "aapt-patch", List.of(aapt, "package", "-f", "-x", "-M", patchDir.resolve("AndroidManifest.xml").toString(),
          "-S", patchDir.resolve("res").toString(), "-I", frameworkApk.toString(), "-F", patch.toString()));
      // The app link receives the framework apk first and then the patch, both as -I includes.
      includes.addAll(List.of("-I", patch.toString()));
    }

    // ---- 4. aapt
    Path rawR = out.resolve("r-raw");
    deleteTree(rawR);
    Files.createDirectories(rawR);
    Path ap = out.resolve("resources.ap_");
    Files.deleteIfExists(ap);
    // With -m, aapt creates package folders under -J. --auto-add-overlay lets a later -S folder
    // add resources that earlier folders do not declare.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-J", rawR.toString(), "-F", ap.toString()));
    cmd.addAll(includes);
    for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
    for (Path a : concat(appAssets, libAssets)) { cmd.add("-A"); cmd.add(a.toString()); }
    String appPkg = opts.get("package");
    // The app package is removed, so it is neither passed as an extra package nor given a stub R.
    packages.remove(appPkg);
    // With lean-r true, which is the default, aapt writes only the app's R.java and the library R
    // classes are generated in step 5. Only lean-r=false asks aapt for a full R.java in every
    // library package.
    if (!packages.isEmpty() && !Boolean.parseBoolean(opts.getOrDefault("lean-r", "true"))) {
      cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
    }
    cmd.addAll(extraAaptArgs);
    run(out, "aapt", cmd);

    // ---- 5. R.java without javadoc. Only the app's R is full; each library R (same ids, aapt's
    // --extra-packages would write 2.5 MB copies) is a stub whose nested classes extend the app's:
    // getstatic androidx/appcompat/R$attr.colorPrimary resolves through the superclass (JVMS 5.4.3.2).
    deleteTree(rSrc);
    List<File> rFiles = new ArrayList<>();
    boolean leanR = Boolean.parseBoolean(opts.getOrDefault("lean-r", "true"));
    try (Stream<Path> s = Files.walk(rawR)) {
      for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String src = Files.readString(f);
        // The regexes remove block comments, whole-line // comments and blank lines; a // comment
        // after code on the same line is kept.
        src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*//.*$", "").replaceAll("\\n\\s*\\n", "\n");
        // Under lean-r, the nested classes lose final so the library stubs can extend them; the
        // outer R class keeps the modifiers aapt wrote.
        if (leanR) src = src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
        Path t = rSrc.resolve(rawR.relativize(f));
        Files.createDirectories(t.getParent());
        Files.writeString(t, src);
        rFiles.add(t.toFile());
        // A set of stubs is written for each R.java walked, using the nested class names found in
        // that file.
        if (leanR) {
          List<String> types = new ArrayList<>();
          Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(src);
          while (tm.find()) types.add(tm.group(1));
          for (String pkg : packages) {
            // Each stub R is final with a private constructor, and each nested class only extends
            // the app's class of the same name. For example, androidx.appcompat.R.attr extends the
            // app's R.attr, so a library that reads R.attr.x gets the app's id.
            StringBuilder b = new StringBuilder("package ").append(pkg).append(";\npublic final class R {\n  private R() {}\n");
            for (String ty : types)
              b.append("  public static final class ").append(ty).append(" extends ").append(appPkg).append(".R.").append(ty)
               .append(" { private ").append(ty).append("() {} }\n");
            b.append("}\n");
            Path lt = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(lt.getParent());
            Files.writeString(lt, b.toString());
            rFiles.add(lt.toFile());
          }
        }
      }
    }
    // getSystemJavaCompiler returns null on a runtime without javac, so this step needs a JDK.
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    Files.createDirectories(classes);
    try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      // -g:none and -nowarn keep the R classes small and the output quiet; --release defaults to
      // 17 when no release option is given.
      boolean ok = javac.getTask(null, fm, null, List.of("-nowarn", "-g:none", "--release", opts.getOrDefault("release", "17"),
          "-d", classes.toString()), null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
      if (!ok) throw new IllegalStateException("javac of R classes failed");
    }
    // The stamp is written only after javac succeeds, so a failure in any earlier step never
    // records the new digest and the next run rebuilds.
    Files.writeString(stamp, digest);
    // The R package count adds one for the app's own package.
    System.out.printf("[android-res] %d AARs (%d with res), %d R packages, %d files rewritten, %d macros; aapt+javac %.1fs%n",
        aars.size(), libRes.size(), packages.size() + 1, rewritten, macros.size(), (System.currentTimeMillis() - t0) / 1000.0);
  }

  /**
   * The command line is written before the process starts and the merged stdout/stderr log after
   * it ends. Reading all output before waitFor keeps a full pipe from blocking the child process.
   */
  static void run(Path out, String name, List<String> cmd) throws Exception {
    Files.writeString(out.resolve(name + "-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve(name + ".log"), log);
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException(name + " failed (exit " + rc + "); command in " + out.resolve(name + "-command.txt"));
    }
  }

  @SafeVarargs static <T> List<T> concat(List<? extends T>... ls) {
    List<T> r = new ArrayList<>();
    for (List<? extends T> l : ls) r.addAll(l);
    return r;
  }
  /**
   * This returns true only for a directory that has at least one regular file somewhere below it;
   * a tree of empty folders counts as empty.
   */
  static boolean hasFiles(Path d) throws IOException {
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }
  static List<Path> xmlFiles(Path r) throws IOException {
    try (Stream<Path> s = Files.walk(r)) {
      return s.filter(f -> Files.isRegularFile(f) && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }
  /**
   * Reverse path order deletes children before their parents, so each directory is empty when it
   * is deleted.
   */
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Files.walk visits a directory before its contents, so each target parent exists before a
        // file is copied into it, and existing files are replaced.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  /**
   * The result is the first 8 bytes of the SHA-256, as 16 lowercase hex characters, and the stamp
   * check compares only this prefix.
   */
  static String sha(String s) throws Exception {
    byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < 8; i++) b.append(String.format("%02x", d[i]));
    return b.toString();
  }
}
