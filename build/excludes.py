#!/usr/bin/env python3
"""Finds the files of src/main/java that don't compile yet and writes them as pom.xml's compiler
excludes. It compiles with javac against the pom's class path, drops each file that has an error,
and repeats until the rest compiles. Run from the project's root after `mvn generate-sources`:
    python3 build/excludes.py            (rewrites the list in pom.xml)
    python3 build/excludes.py --check    (only prints what would be excluded)
Files named in build/keep.txt must compile: the script stops if one of them fails."""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=target/cp.txt"],
               check=True, stdout=subprocess.DEVNULL)
cp = ["target/aar-classes"] + [e for e in open("target/cp.txt").read().strip().split(":") if not e.endswith(".aar")]
# The annotation processors that pom.xml names run here too, so that their errors exclude a file.
paths = re.search(r"<annotationProcessorPaths>(.*?)</annotationProcessorPaths>", open("pom.xml").read(), re.S)
proc = []
if paths:
    deps = re.sub(r"<path>(.*?)</path>", r"<dependency>\1</dependency>", paths.group(1), flags=re.S)
    with open("target/processors.xml", "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>processors</artifactId>"
                f"<version>1</version><dependencies>{deps}</dependencies></project>")
    subprocess.run(["mvn", "-q", "-B", "-f", "target/processors.xml", "dependency:build-classpath",
                    "-Dmdep.outputFile=" + os.path.abspath("target/processors.txt")], check=True, stdout=subprocess.DEVNULL)
    proc = ["-processorpath", open("target/processors.txt").read().strip(), "-s", tempfile.mkdtemp()]
src = sorted(os.path.join(d, f) for d, _, fs in os.walk("src/main/java") for f in fs if f.endswith(".java"))
extra = sorted(os.path.join(d, f) for top in ("stubs", "target/generated-sources/r")
               for d, _, fs in os.walk(top) for f in fs if f.endswith(".java"))
keep = set(l.strip() for l in open("build/keep.txt")) if os.path.exists("build/keep.txt") else set()
left = list(src)
out = tempfile.mkdtemp()
while True:
    with open(os.path.join(out, "files"), "w") as f:
        f.write("\n".join(left + extra))
    r = subprocess.run(["javac", "-nowarn", *proc, "-Xmaxerrs", "1000000", "-d", out, "-cp", ":".join(cp),
                        "@" + os.path.join(out, "files")], capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", r.stderr, re.M))
    if not bad:
        break
    hard = [b for b in bad if b not in left or b[len("src/main/java/"):] in keep]
    if hard:
        sys.exit("must compile:\n" + "\n".join(sorted(hard)) + "\n" + r.stderr[:20000])
    left = [s for s in left if s not in bad]
    print(f"{len(bad)} files dropped, {len(left)} left", file=sys.stderr)
excluded = [s[len("src/main/java/"):] for s in src if s not in left]
print(f"{len(left)} compile, {len(excluded)} excluded", file=sys.stderr)
if "--check" in sys.argv:
    print("\n".join(excluded))
    sys.exit(0)
pom = open("pom.xml").read()
block = "".join(f"            <exclude>{e}</exclude>\n" for e in excluded)
pom = re.sub(r"(<!-- Files of the first commit that do not compile yet\. -->\n)(.*?)(          </excludes>)",
             lambda m: m.group(1) + block + m.group(3), pom, flags=re.S)
open("pom.xml", "w").write(pom)
