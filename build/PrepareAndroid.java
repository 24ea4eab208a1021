/*
 * Turns the AAR lists Maven resolved into class folders, generated resources and R classes. main
 * drives every step in order: aars reads the lists, unpack extracts each AAR once, copyClasses
 * spreads its jars into a class folder, and fixValues and writeIds prepare resource folders for
 * aapt. aapt then links app and library resources and writes the app's R plus a symbol file, and
 * writeLibraryR turns that file into one R class per library package. The static base and target
 * paths are set at the top of main and read by every helper, so they must be assigned before
 * anything else runs.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources) in place of the Android Gradle plugin:
 * unpacks the AARs Maven resolved (lists written by dependency:build-classpath), puts their classes on
 * the class path (test-only ones in target/test-aar-classes, which surefire adds), links the app's and
 * the libraries' resources with Debian's aapt (v1) and writes the R classes of the app and of every
 * library package.
 * Usage: java build/PrepareAndroid.java <basedir> <build dir> <framework-res.apk>
 */
public class PrepareAndroid {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String framework = args[2];
        List<Path> compile = aars("aars-compile.txt");
        // Test-only AARs are those in the test list that are not also compile AARs; compile ones
        // already land in classes. The LinkedHashSet keeps list order and drops duplicates.
        Set<Path> test = new LinkedHashSet<>(aars("aars-test.txt"));
        test.removeAll(compile);
        List<Path> resDirs = new ArrayList<>();
        // Maps a library package name to the R.txt files of every AAR declaring that package.
        // Several AARs may share one package, and their symbols are merged into a single R class.
        Map<String, List<Path>> rTxtByPackage = new LinkedHashMap<>();
        for (Path aar : compile) {
            Path dir = unpack(aar);
            copyClasses(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Resource folders are patched in place before aapt sees them, and a folder joins
                // the link only when the AAR has one.
                fixValues(res);
                resDirs.add(res);
            }
            Path rTxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library gets an R class only when it has both an R.txt and a manifest package. The
            // app's own package is left out because aapt already writes that R through -J.
            if (Files.exists(rTxt) && pkg != null && !pkg.equals("com.fenrelin.bazi")) {
                rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
            }
        }
        for (Path aar : test) {
            copyClasses(unpack(aar), target.resolve("test-aar-classes"));
        }
        Path appRes = base.resolve("src/main/res");
        Path aapt = target.resolve("aapt");
        Path gen = target.resolve("generated-sources/r");
        Path idsRes = aapt.resolve("ids-res");
        // ids-res is a generated resource folder holding only values/ids.xml; gen receives the R
        // sources that aapt and writeLibraryR produce.
        Files.createDirectories(idsRes.resolve("values"));
        Files.createDirectories(gen);
        writeIds(appRes, resDirs, idsRes.resolve("values/ids.xml"));

        // -f overwrites existing output, -m creates package folders under the -J directory, and
        // --auto-add-overlay adds resources that appear only in a later -S folder instead of
        // rejecting them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        if (Files.isDirectory(appRes)) {
            // The order of -S folders matters because aapt takes the first folder that defines a
            // resource. The app's own resources therefore win over any library's, and library
            // folders follow in compile-list order.
            cmd.addAll(List.of("-S", appRes.toString()));
        }
        cmd.addAll(List.of("-S", idsRes.toString()));
        for (Path res : resDirs) {
            cmd.addAll(List.of("-S", res.toString()));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.addAll(List.of("-A", assets.toString()));
        }
        // -I links against the framework package named on the command line. --output-text-symbols
        // makes aapt write R.txt into the aapt folder, which is read back below.
        cmd.addAll(List.of("-I", framework, "-J", gen.toString(), "-F", aapt.resolve("resources.ap_").toString(),
                "--output-text-symbols", aapt.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build here, before R.txt is read or any library R class is
        // written. inheritIO lets aapt's messages show in the build log.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        Map<String, String> appSymbols = new HashMap<>();
        // Each R.txt line is type, class, name and value, as in "int string app_name 0x7f0b0001".
        // Keying on class plus name ("string app_name") lets library symbols find the ID the app
        // link assigned. Splitting into at most four parts keeps array values, which contain
        // spaces, whole in the last field.
        for (String line : Files.readAllLines(aapt.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            appSymbols.put(f[1] + " " + f[2], line);
        }
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            writeLibraryR(e.getKey(), e.getValue(), appSymbols, gen);
        }
    }

    /**
     * Reads a list written by dependency:build-classpath, which is one line of paths joined by the
     * platform path separator. A missing file gives an empty list, so a build with no AARs of that
     * scope still runs. Blank entries are dropped and each path is trimmed.
     */
    static List<Path> aars(String listFile) throws IOException {
        List<Path> out = new ArrayList<>();
        Path f = target.resolve(listFile);
        if (!Files.exists(f)) {
            return out;
        }
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) {
                out.add(Paths.get(s.trim()));
            }
        }
        return out;
    }

    static Path unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        // The .done marker is created only after unzip returns. A fully unpacked AAR is reused on
        // later runs, while one interrupted midway is extracted again over its partial files.
        if (Files.exists(dir.resolve(".done"))) {
            return dir;
        }
        unzip(Files.newInputStream(aar), dir);
        Files.createFile(dir.resolve(".done"));
        return dir;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Entries whose normalized path falls outside the AAR's folder, such as a name
                // starting with ../, are skipped rather than written.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Collects classes.jar and every jar under libs, then extracts each one that exists into the
     * shared class folder. A file with the same path in several jars, within this AAR or across
     * AARs, is overwritten, so the jar extracted last wins.
     */
    static void copyClasses(Path dir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                s.forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                unzipClasses(jar, classes);
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // META-INF is skipped so the manifests and signature files of many jars do not
                // pile up in the class folder. Parent directories are created on demand for each
                // file instead.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path out = classes.resolve(e.getName()).normalize();
                if (out.startsWith(classes)) {
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Rewrites value spellings that aapt v1 rejects. */
    static void fixValues(Path res) throws IOException {
        // Only values folders such as values and values-v21 are scanned, and each regex rewrites
        // one spelling. For example, <dimen name="half">50%</dimen> becomes <item type="fraction"
        // name="half">50%</item>. An android: attr loses its format attribute whichever order the
        // two attributes appear in.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path d : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(d, "*.xml")) {
                    for (Path f : files) {
                        String s = Files.readString(f);
                        String t = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                                .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"")
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"fraction\" name=\"$1\">$2</item>");
                        // Only changed files are written back; a second run over already patched
                        // files finds nothing to rewrite.
                        if (!t.equals(s)) {
                            Files.writeString(f, t);
                        }
                    }
                }
            }
        }
    }

    /** Declares every @+id of the app and library layouts up front, so @id references resolve. */
    static void writeIds(Path appRes, List<Path> resDirs, Path out) throws IOException {
        // The TreeSet drops ids declared in more than one file and keeps the rest sorted, so the
        // output is identical from run to run.
        Set<String> ids = new TreeSet<>();
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        List<Path> all = new ArrayList<>(resDirs);
        if (Files.isDirectory(appRes)) {
            all.add(appRes);
        }
        for (Path res : all) {
            try (var files = Files.walk(res)) {
                // Every XML file under each resource folder is scanned, not only layouts. The
                // capture stops at the first character that is not a letter, digit or underscore.
                for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) {
                        ids.add(m.group(1));
                    }
                }
            }
        }
        // The file lands in ids-res/values, which main passes to aapt as its own -S folder.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) {
            sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        Files.writeString(out, sb.append("</resources>\n").toString());
    }

    /**
     * Returns the first package attribute in the manifest text, or null when the manifest is
     * absent or has none; main skips the library in both null cases.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** An R class for a library package: its own symbols, with the values the app's link gave them. */
    static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> appSymbols, Path gen) throws IOException {
        // Maps each symbol class (attr, id, styleable and so on) to the app's R.txt lines for it.
        // TreeMap and TreeSet give sorted, duplicate-free output when several R.txt files name the
        // same symbol.
        Map<String, Set<String>> byType = new TreeMap<>();
        for (Path rTxt : rTxts) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than three fields have no class and name to look up, so they
                // are ignored.
                if (f.length < 3) {
                    continue;
                }
                String app = appSymbols.get(f[1] + " " + f[2]);
                // A symbol is kept only if the app link produced it with the same Java type; the
                // trailing space stops "int " from matching an "int[] " line. For the library line
                // "int id title 0x7f010000" and the app line "int id title 0x7f0a0042", the app's
                // line and value are the ones kept.
                if (app != null && app.startsWith(f[0] + " ")) {
                    byType.computeIfAbsent(f[1], k -> new TreeSet<>()).add(app);
                }
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Set<String>> e : byType.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n");
            for (String line : e.getValue()) {
                String[] f = line.split(" ", 4);
                String value = f[3].startsWith("{") ? "{" + f[3].substring(1) : f[3];
                // Each kept line becomes a constant: "int id title 0x7f0a0042" gives public static
                // final int title = 0x7f0a0042; inside class id. An int[] styleable line keeps its
                // { ... } array initializer.
                sb.append("        public static final ").append(f[0]).append(' ').append(f[2])
                        .append(" = ").append(value).append(";\n");
            }
            sb.append("    }\n");
        }
        // The package name becomes nested folders under gen, the same layout aapt -m uses for the
        // app's R.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }
}
