"""Copies the sources that are in the build into target/src-subset, the one source folder both compilers see.

In: src/main/java less each file that README.md lists between the left-out markers, and every
library stand-in folder under stubs/ (stubs/server is the backend stand-in, built with the tests).
"""
import pathlib, re, shutil, sys

root = pathlib.Path(__file__).resolve().parent.parent
out = pathlib.Path(sys.argv[1]) if len(sys.argv) > 1 else root / "target" / "src-subset"
readme = (root / "README.md").read_text(encoding="utf-8")
section = readme.split("<!-- left-out:start -->")[1].split("<!-- left-out:end -->")[0]
left_out = set(re.findall(r"^- `(src/main/java/[^`]+)`", section, re.M))

shutil.rmtree(out, ignore_errors=True)
src = root / "src" / "main" / "java"
for f in src.rglob("*"):
    rel = f.relative_to(root).as_posix()
    if f.is_file() and f.suffix in (".java", ".kt") and rel not in left_out:
        dest = out / f.relative_to(src)
        dest.parent.mkdir(parents=True, exist_ok=True)
        shutil.copy2(f, dest)
for stub in sorted((root / "stubs").glob("*")) if (root / "stubs").is_dir() else []:
    if stub.is_dir() and stub.name != "server":
        for f in stub.rglob("*"):
            if f.is_file() and f.suffix in (".java", ".kt"):
                dest = out / f.relative_to(stub)
                dest.parent.mkdir(parents=True, exist_ok=True)
                shutil.copy2(f, dest)
