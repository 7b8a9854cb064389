#!/usr/bin/env python3
"""Compile; add each source file with errors to excluded-sources.txt; repeat until the build compiles.
Usage: python3 .ci/exclude-loop.py   (in the project root; appends to excluded-sources.txt)"""
import re, subprocess, sys, os
root = os.getcwd(); kept = root + "/target/kept-sources/"
pat = re.compile(r"(?:file://)?" + re.escape(kept) + r"([^:\[\s]+\.(?:kt|java))")
for rnd in range(60):
    p = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True)
    out = p.stdout + p.stderr
    open("/tmp/exloop-%d.log" % os.getpid(), "w").write(out)
    if p.returncode == 0:
        print("compiles after", rnd, "rounds"); break
    why = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        if "ERROR" in line or line.startswith("e:"):
            for m in pat.finditer(line):
                msg = re.sub(r"^.*?\.(kt|java)(:\d+:\d+|:\[\d+,\d+\])\s*", "", line).strip()
                if msg == "cannot find symbol" and i + 1 < len(lines):
                    msg += ": " + re.sub(r"^\[ERROR\]\s*symbol:\s*", "", lines[i + 1]).strip()
                why.setdefault(m.group(1), msg[:110])
    bad = set(why)
    # files that exist in src/main/java only (stubs are fixed, not excluded)
    bad = sorted(b for b in bad if os.path.exists(root + "/src/main/java/" + b))
    if not bad:
        print(out[-3000:]); sys.exit("errors outside src/main/java")
    with open("excluded-sources.txt", "a") as f:
        for b in bad: f.write(b + "    # " + why[b] + "\n")
    print("round", rnd, "excluded", len(bad), flush=True)
