#!/usr/bin/env python3
"""The build's Android step, run by Maven before compiling (see pom.xml):

1. copies src/main/java to target/src-built, less the files listed in build/left-out.txt;
2. puts each AAR's classes on the class path (target/classes; the test AARs' in target/test-classes) and copies
   its res/ aside;
3. links src/main/res with the AARs' resources by aapt against Debian's framework-res.apk, writing R.java for the
   app, the com.zoho packages whose code says R and the library packages, and the resource APK Robolectric loads;
   a library resource this aapt cannot link is left out of the copy, never edited in the library;
4. writes the test_config.properties that tells Robolectric where the APK and manifest are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zoho.workerly"
ZOHO_R_PACKAGES = ["com.zoho.apptics.core", "com.zoho.apptics.analytics", "com.zoho.apptics.appupdates",
                   "com.zoho.apptics.crosspromotion", "com.zoho.apptics.feedback",
                   "com.zoho.accounts.externalportal", "com.zoho.accounts.externalframework",
                   "com.zoho.accounts.clientframework"]
TEST_AARS = ("androidx.test_",)


def left_out():
    entries = []
    for line in open(os.environ.get("WORKERLY_LEFT_OUT", os.path.join(ROOT, "build/left-out.txt"))):
        line = line.split("#", 1)[0].strip()
        if line:
            entries.append(line)
    return entries


def copy_sources():
    out = os.path.join(T, "src-built")
    shutil.rmtree(out, ignore_errors=True)
    entries = left_out()
    files = set(e for e in entries if not e.endswith("/"))
    dirs = tuple(e for e in entries if e.endswith("/"))
    for base, _, names in os.walk(SRC):
        for name in names:
            rel = os.path.relpath(os.path.join(base, name), SRC)
            if rel in files or rel.startswith(dirs):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(base, name), dest)


def unpack_aars():
    """Returns [(package, res dir)] for the AARs that hold resources."""
    libs = []
    aars = os.path.join(T, "aars")
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        lib = name[:-4]
        path = os.path.join(aars, name)
        stamp = os.path.join(T, "aar-res", lib + ".done")
        res = os.path.join(T, "aar-res", lib, "res")
        with zipfile.ZipFile(path) as aar:
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < max(os.path.getmtime(path),
                                                                           os.path.getmtime(__file__)):
                classes_dir = os.path.join(T, "test-classes" if lib.startswith(TEST_AARS) else "classes")
                if "classes.jar" in aar.namelist():
                    import io
                    with zipfile.ZipFile(io.BytesIO(aar.read("classes.jar"))) as jar:
                        for member in jar.namelist():
                            # The classes, and the Kotlin module files that make their top-level functions visible.
                            if (member.endswith(".class") and not member.startswith("META-INF/")) or \
                                    member.endswith(".kotlin_module"):
                                jar.extract(member, classes_dir)
                shutil.rmtree(os.path.dirname(res), ignore_errors=True)
                os.makedirs(os.path.dirname(res))
                if "R.txt" in aar.namelist():
                    open(os.path.join(os.path.dirname(res), "R.txt"), "wb").write(aar.read("R.txt"))
                for member in aar.namelist():
                    # Folders for API levels past the framework aapt links against (29) are left out, but for
                    # Glance's widget layouts: on SDK 31+ it inflates those of its -v31/-v33 folders.
                    api = re.search(r"-v(\d+)/", member)
                    keep = lib == "androidx.glance_glance-appwidget" and re.match(r"res/(layout|drawable)-v3[13]/", member)
                    if member.startswith("res/") and not member.endswith("/") and (keep or not (api and int(api.group(1)) > 29)):
                        aar.extract(member, os.path.dirname(res))
                inline_macros(os.path.dirname(res))
                open(stamp, "w").close()
        if os.path.isdir(res) and not lib.startswith(TEST_AARS):
            libs.append((package, res))
    return libs


MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)


def inline_macros(lib):
    """This aapt has no <macro>: each @macro/x is replaced by its value and the macros are dropped."""
    files = [os.path.join(b, n) for b, _, ns in os.walk(lib) for n in ns if n.endswith(".xml")]
    macros = {}
    for path in files:
        macros.update(MACRO.findall(open(path, encoding="utf-8").read()))
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), MACRO.sub("", text))
        # Nor does it know the short <id name="x"/>: it is written as an id item.
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


ERROR = re.compile(r"^(/[^:\n]+?):(\d+): error: ", re.M)
STYLEABLE = re.compile(r"In <declare-styleable> (\S+), unable to find attribute (\S+)")
BAD_FILE = re.compile(r"^ERROR: .*?(/\S+?\.xml)", re.M)


def drop_library_resource(path, line, lib_root):
    """Leaves out of the library copy the resource at path:line that this aapt cannot link."""
    if not path.startswith(lib_root):
        return False
    if "/values" in path and line:
        text = open(path, encoding="utf-8").read().split("\n")
        # The top-level element of <resources> that spans the line: from the last opening line at or before it.
        start = min(line, len(text)) - 1
        while start > 0 and not re.match(r"\s{0,4}<(?!/)(?!resources)", text[start]):
            start -= 1
        m = re.match(r"\s*<([\w-]+)", text[start])
        if not m:
            os.remove(path)
            return True
        tag = m.group(1)
        end = start
        while end < len(text) and not (re.search(r"</%s>\s*$" % tag, text[end]) or
                                       (end == start and text[end].rstrip().endswith("/>"))):
            end += 1
        del text[start:end + 1]
        open(path, "w", encoding="utf-8").write("\n".join(text))
    else:
        os.remove(path)
    return True


def drop_styleable_attr(styleable, attr, lib_root):
    """Leaves out of the library copies an attribute of a declare-styleable that this aapt cannot find."""
    found = False
    pattern = re.compile(r'(<declare-styleable name="%s">.*?)\s*<attr name="%s"[^>]*?(/>|>.*?</attr>)(.*?</declare-styleable>)'
                         % (re.escape(styleable), re.escape(attr)), re.S)
    for base, _, names in os.walk(lib_root):
        for name in names:
            if name.endswith(".xml") and "/values" in base:
                path = os.path.join(base, name)
                text = open(path, encoding="utf-8").read()
                new = pattern.sub(r"\1\3", text)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
                    found = True
    return found


def complete_library_r(gen, libs):
    """Each library's code reads the R fields of its own R.txt. A field whose resource this aapt left out is added:
    a styleable index of an android: attribute that API 29 lacks points at the library's own attribute of that
    name (android:lStar reads app:lStar), any other at nothing (0), so that the code runs and finds no value."""
    for package, res in libs:
        rtxt = os.path.join(os.path.dirname(res), "R.txt")
        rjava = os.path.join(gen, package.replace(".", "/"), "R.java")
        if not os.path.exists(rtxt) or not os.path.exists(rjava):
            continue
        text = open(rjava, encoding="utf-8").read()
        values = dict(re.findall(r"public static final int (\w+)\s*=\s*(\w+);", text))
        added = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) < 4 or parts[0] != "int":
                continue
            kind, name = parts[1], parts[2]
            block = re.search(r"public static final class %s \{" % kind, text)
            if block is None or name in values:
                continue
            value = "0"
            own = re.sub(r"_android_", "_", name) if kind == "styleable" else None
            if own and own != name:
                value = values.get(own, "0")
            added.setdefault(kind, []).append("        public static final int %s=%s;\n" % (name, value))
        for kind, fields in added.items():
            at = re.search(r"public static final class %s \{\n" % kind, text).end()
            text = text[:at] + "".join(fields) + text[at:]
        if added:
            open(rjava, "w", encoding="utf-8").write(text)


def link(libs):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = ZOHO_R_PACKAGES + sorted(set(p for p, _ in libs if p != APP_PACKAGE))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(T, "resources.ap_"), "--extra-packages", ":".join(packages),
           "-S", os.path.join(ROOT, "src/main/res")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for _, res in libs:
        cmd += ["-S", res]
    lib_root = os.path.join(T, "aar-res")
    drops = {}
    for _ in range(300):
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode == 0:
            complete_library_r(gen, libs)
            return
        bad = [(p, int(n)) for p, n in ERROR.findall(run.stderr)] + [(p, 0) for p in BAD_FILE.findall(run.stderr)]
        dropped = False
        for path, line in bad:
            if not os.path.exists(path) or not path.startswith(lib_root):
                continue
            lib = os.path.relpath(path, lib_root).split(os.sep)[0]
            drops[lib] = drops.get(lib, 0) + 1
            if drops[lib] > 150:
                # A library whose resources this aapt fails on again and again is left out whole.
                shutil.rmtree(os.path.join(lib_root, lib, "res"), ignore_errors=True)
                print("aapt: the resources of %s are left out" % lib)
                cmd = [c for c in cmd if c != os.path.join(lib_root, lib, "res")]
                cmd = [c for i, c in enumerate(cmd) if not (c == "-S" and i + 1 < len(cmd) and cmd[i + 1] == "-S")]
                dropped = True
            else:
                dropped |= drop_library_resource(path, line, lib_root)
        for styleable, attr in STYLEABLE.findall(run.stderr):
            dropped |= drop_styleable_attr(styleable, attr, lib_root)
        if not dropped:
            sys.stderr.write(run.stderr)
            sys.exit("aapt failed on the app's resources")
    sys.exit("aapt: too many library resources left out")


def robolectric_config():
    out = os.path.join(T, "generated-test-resources/com/android/tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    link(unpack_aars())
    robolectric_config()
