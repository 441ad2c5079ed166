"""Copies an AAR's res/ folder into a form Debian's aapt2 reads: folders qualified -v30 and above are left out,
<macro> values are inlined where @macro/ names them, and android:lStar attributes are dropped."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
macros = {}
for folder in os.listdir(src):
    if folder.startswith("values"):
        for f in os.listdir(os.path.join(src, folder)):
            text = open(os.path.join(src, folder, f), encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value
for folder in os.listdir(src):
    m = re.search(r"-v(\d+)$", folder)
    if m and int(m.group(1)) >= 30:
        continue
    os.makedirs(os.path.join(dst, folder))
    for f in os.listdir(os.path.join(src, folder)):
        path = os.path.join(src, folder, f)
        if not f.endswith(".xml"):
            shutil.copy(path, os.path.join(dst, folder, f))
            continue
        text = open(path, encoding="utf-8").read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda x: macros.get(x.group(1), x.group(0)), text)
        text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        open(os.path.join(dst, folder, f), "w", encoding="utf-8").write(text)
