"""Writes the R class of each library package: the names of the AAR's R.txt with the values of aapt's R.txt."""
import os
import re
import sys

final_txt, aar_dir, out_dir = sys.argv[1:4]


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            kind, cls, name, value = parts
            symbols[(cls, name)] = (kind, value.strip())
    return symbols


final = read_symbols(final_txt)
packages = {}
for aar in sorted(os.listdir(aar_dir)):
    r_txt = os.path.join(aar_dir, aar, "R.txt")
    if not os.path.isfile(r_txt):
        continue
    manifest = open(os.path.join(aar_dir, aar, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    packages.setdefault(package, set()).update(k for k in read_symbols(r_txt) if k in final)

for package, keys in packages.items():
    classes = {}
    for cls, name in sorted(keys):
        kind, value = final[(cls, name)]
        classes.setdefault(cls, []).append(f"        public static {kind} {name} = {value};")
    body = "\n".join(f"    public static final class {cls} {{\n" + "\n".join(fields) + "\n    }"
                     for cls, fields in classes.items())
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as out:
        out.write(f"package {package};\n\npublic final class R {{\n{body}\n}}\n")
