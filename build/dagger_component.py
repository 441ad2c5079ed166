"""Writes the copy of PrirelorApp_HiltComponents.java that Dagger's processor reads while some parts are kept out of
the build: every module, entry point and injector whose class was not compiled is taken out of the lists (and its
import dropped). With every part built, the copy equals the checked-in file."""
import os, re, sys

src, classes, out = sys.argv[1:4]
# Names whose bindings are not all built yet (build/excluded/dagger.txt), left out like the names not compiled.
held = {l.strip() for l in open(sys.argv[4]) if l.strip() and not l.startswith("#")} if len(sys.argv) > 4 else set()
text = open(src, encoding="utf-8").read()
package = re.search(r"^package ([\w.]+);", text, re.M).group(1)
imports = {i.rsplit(".", 1)[1]: i for i in re.findall(r"^import ([\w.]+);", text, re.M)}
local = set(re.findall(r"(?:class|interface) (\w+)", text))


def compiled(token):
    parts = token.split(".")
    i = next((k for k, p in enumerate(parts) if p[:1].isupper()), None)
    if i is None:
        return True
    if i == 0:
        # PrirelorApp's injector is compiled in the Dagger pass itself (pom.xml), with PrirelorApp.
        if parts[0] in local or parts[0] == "PrirelorApp_GeneratedInjector":
            return True
        fqn = imports.get(parts[0], package + "." + parts[0]).split(".")
        parts = fqn + parts[1:]
        i = len(fqn) - 1
    if parts[0] in ("dagger", "androidx", "javax", "java"):
        return True
    path = os.path.join(classes, *parts[:i], "$".join(parts[i:]) + ".class")
    return os.path.exists(path)


head, body = text.split("public final class PrirelorApp_HiltComponents", 1)
tokens = set(re.findall(r"(?<![\w.])([A-Za-z_][\w.]*?)(?:\.class)?\s*(?=[,}{\n])", body))
missing = sorted(t for t in tokens if t[:1].isalpha() and t not in ("implements", "GeneratedComponent")
                 and (t in held or not compiled(t)))
for t in missing:
    e = re.escape(t)
    body = re.sub(r"(?<![\w.])" + e + r"(\.class)?\s*,\s*", "", body)
    body = re.sub(r",\s*(?<![\w.])" + e + r"(\.class)?(?=\s*[}{])", "", body)
    body = re.sub(r"implements\s+" + e + r"\s*\{", "{", body)
for simple, fqn in imports.items():
    if not re.search(r"(?<![\w.])" + simple + r"\b", body):
        head = re.sub(r"^import " + re.escape(fqn) + r";\n", "", head, flags=re.M)
dest = os.path.join(out, *package.split("."))
os.makedirs(dest, exist_ok=True)
open(os.path.join(dest, "PrirelorApp_HiltComponents.java"), "w", encoding="utf-8").write(
    head + "public final class PrirelorApp_HiltComponents" + body)
print("Dagger component: %d names kept out of the build were left out" % len(missing))
