"""Gives the generated R classes back the android:lStar entry of the ColorStateListItem styleable. aar_res.py drops
android:lStar because Debian's framework-res does not know it, but androidx.core reads
R.styleable.ColorStateListItem_android_lStar when it inflates a colour list, and android-all (API 35) has the attribute."""
import pathlib, re, sys

LSTAR = 0x01010647  # android.R.attr.lStar
for path in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = path.read_text(encoding="utf-8")
    m = re.search(r"(public static (?:final )?int\[\] ColorStateListItem=\{)([^}]*)(\};)", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
    new = sorted(ids + [LSTAR])
    text = text[:m.start(2)] + "\n      " + ", ".join("0x%08x" % i for i in new) + "\n    " + text[m.end(2):]
    def renumber(f):
        return "%s%d;" % (f.group(1), new.index(ids[int(f.group(2))]))
    text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+=)(\d+);", renumber, text)
    decl = re.search(r"\n(\s*)public static (final )?int ColorStateListItem_android_alpha=\d+;", text)
    text = text[:decl.end()] + "\n%spublic static %sint ColorStateListItem_android_lStar=%d;" % (
        decl.group(1), decl.group(2) or "", new.index(LSTAR)) + text[decl.end():]
    path.write_text(text, encoding="utf-8")
