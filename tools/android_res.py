#!/usr/bin/env python3
"""Build step: unpacks the AAR dependencies onto the class path and makes the resource APK and the R classes
with Debian's aapt v1 (the app's R from aapt, each library package's R from its own R.txt with the app's ids)."""
import glob, os, re, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(root, "src/main/AndroidManifest.xml")
PACKAGE = "com.meldatro.apps.circsched"
# Resource overlays: a library's dependents come before it, so that they win.
LAST = ["appcompat", "core", "cardview", "recyclerview", "coordinatorlayout", "fragment", "activity"]


def aars():
    found = []
    for line in open(os.path.join(target, "aars.txt")):
        m = re.match(r"\s+([^:\s]+):([^:\s]+):aar:(?:[^:\s]+:)?([^:\s]+):(\w+):(/\S+\.aar)", line)
        if m:
            found.append(m.groups())
    return sorted(found, key=lambda a: (LAST.index(a[1]) if a[1] in LAST else -1, a[1]))


def unpack_jar(data, out, prefix):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name == "META-INF/MANIFEST.MF":
                continue
            if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                name = "META-INF/%s_%s" % (prefix, os.path.basename(name))
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def fix_values(res):
    declared, used = set(), set()
    for path in glob.glob(os.path.join(res, "values*/*.xml")):
        text = open(path, encoding="utf-8").read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', fixed)
        fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', fixed)
        declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', fixed))
        declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', fixed))
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)
    for path in glob.glob(os.path.join(res, "*/*.xml")):
        used.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(path, encoding="utf-8", errors="replace").read()))
    ids = sorted(used - declared)
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_declared_ids.xml"), "w") as f:
            f.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % i for i in ids))


def run(command):
    if subprocess.run(command).returncode != 0:
        sys.exit("failed: " + command[0])


def symbols(path):
    table = {}
    for line in open(path):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        table[(rtype, name)] = (kind, value)
    return table


def write_r(package, entries, app, out):
    types = {}
    for rtype, name in sorted(entries):
        if (rtype, name) in app:
            types.setdefault(rtype, []).append((name,) + app[(rtype, name)])
    path = os.path.join(out, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package %s;\npublic final class R {\n" % package)
        for rtype, items in types.items():
            f.write("  public static final class %s {\n" % rtype)
            for name, kind, value in items:
                f.write("    public static final %s %s = %s;\n" % (kind, name, value if kind == "int" else "new int[]" + value))
            f.write("  }\n")
        f.write("}\n")
    return path


def main():
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    unpacked = os.path.join(target, "aars")
    res_dirs, libraries = [], {}
    for group, artifact, version, scope, path in aars():
        out = os.path.join(unpacked, "%s-%s" % (artifact, version))
        if not os.path.isdir(out):
            with zipfile.ZipFile(path) as aar:
                aar.extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                fix_values(os.path.join(out, "res"))
        dest = test_classes if scope == "test" else classes
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_jar(jar, dest, "%s_%s" % (artifact, os.path.basename(jar)[:-4]))
        if scope == "test":
            continue
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        rtxt = os.path.join(out, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
            libraries.setdefault(package, set()).update(symbols(rtxt).keys())
    gen, text = os.path.join(target, "generated-sources", "r"), os.path.join(target, "r-txt")
    os.makedirs(os.path.join(target, "tmp"), exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    os.makedirs(text, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
               "-S", os.path.join(root, "src/main/res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", text, "-F", apk]
    run(command)
    app = symbols(os.path.join(text, "R.txt"))
    lib_gen = os.path.join(target, "generated-sources", "library-r")
    sources = [write_r(p, e, app, lib_gen) for p, e in libraries.items() if p != PACKAGE]
    run(["javac", "-nowarn", "-d", classes] + sources)
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (MANIFEST, apk, PACKAGE))


main()
