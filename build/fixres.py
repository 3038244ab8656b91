"""Mends the few AAR resource forms that Debian's aapt 1 rejects (run once per unpacked AAR)."""
import pathlib, re, sys

res = pathlib.Path(sys.argv[1])
values = res / "values" / "values.xml"
text = values.read_text(encoding="utf-8")
# format= on android: attributes inside a declare-styleable
fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
if fixed != text:
    values.write_text(fixed, encoding="utf-8")
# forward references to ids in layouts
for layout in res.glob("layout*/*.xml"):
    t = layout.read_text(encoding="utf-8")
    f = t.replace('"@id/', '"@+id/')
    if f != t:
        layout.write_text(f, encoding="utf-8")
