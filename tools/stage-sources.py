#!/usr/bin/env python3
"""Called by Maven (generate-sources) in the app module.
   stage-sources.py <src/main/java> <out-of-build.txt> <staged dir>
Mirrors the source tree into the staged dir, leaving out every file or folder that
out-of-build.txt names (one path a line, relative to src/main/java; a trailing / names a
folder; # starts a comment). Kotlin and javac compile the staged copy, so the list is the one
place that says what stays out of the build. Unchanged files are not copied again.
The data-binding mappers (DataBinderMapperImpl.java), which the data-binding compiler would
generate from the layouts and binding classes of the build, are staged with only the entries whose
binding class (or module mapper) is in the build and whose layout exists under res/layout."""
import os, re, shutil, sys

src, listfile, out = sys.argv[1:4]
out_paths = set()
for line in open(listfile, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        out_paths.add(line.rstrip('/'))

def left_out(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in out_paths for i in range(1, len(parts) + 1))

want = set()
for root, dirs, files in os.walk(src):
    rel_root = os.path.relpath(root, src)
    rel_root = '' if rel_root == '.' else rel_root + '/'
    dirs[:] = [d for d in dirs if not left_out(rel_root + d)]
    for f in files:
        rel = rel_root + f
        if left_out(rel):
            continue
        want.add(rel)
        s, d = os.path.join(src, rel), os.path.join(out, rel)
        st = os.stat(s)
        try:
            dt = os.stat(d)
            if dt.st_size == st.st_size and dt.st_mtime_ns == st.st_mtime_ns:
                continue
        except FileNotFoundError:
            os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)

def built(fqn):
    base = fqn.replace('.', '/')
    return base + '.java' in want or base + '.kt' in want

layouts = set(f[:-4] for f in os.listdir(os.path.join(src, '..', 'res', 'layout')) if f.endswith('.xml'))

def filter_mapper(text):
    dropped = set()
    imports = dict((m.group(1).rsplit('.', 1)[-1], m.group(1))
                   for m in re.finditer(r'^import ([\w.]+);', text, flags=re.M))
    def case_block(m):
        cls = re.search(r'return new ([\w.]+)\(', m.group(0))
        if cls and not built(imports.get(cls.group(1), cls.group(1))):
            dropped.add(m.group(1))
            return ''
        return m.group(0)
    text = re.sub(r'\n *case +(LAYOUT_\w+): \{\n.*?\n *throw new IllegalArgumentException\([^\n]*\n *\}(?=\n)',
                  case_block, text, flags=re.S)
    lines = []
    for line in text.split('\n'):
        lay = re.search(r'R\.layout\.(\w+)', line)
        const = re.search(r'\b(LAYOUT_\w+)\)', line)
        mod = re.search(r'result\.add\(new ([\w.]+)\(\)\)', line)
        if lay and (lay.group(1) not in layouts or (const and const.group(1) in dropped)):
            continue
        if mod and not built(mod.group(1)):
            continue
        lines.append(line)
    rest = '\n'.join(l for l in lines if not l.startswith('import '))
    # imports left unused by the dropped entries go too (their classes may not be built)
    lines = [l for l in lines if not (l.startswith('import ') and l.rstrip(';').rsplit('.', 1)[-1] in imports
             and not re.search(r'\b%s\b' % l.rstrip(';').rsplit('.', 1)[-1], rest))]
    return '\n'.join(lines)

for rel in want:
    if os.path.basename(rel) == 'DataBinderMapperImpl.java':
        d = os.path.join(out, rel)
        with open(os.path.join(src, rel), encoding='utf-8') as f:
            text = filter_mapper(f.read())
        with open(d, encoding='utf-8') as f:
            same = f.read() == text
        if not same:
            st = os.stat(d)
            with open(d, 'w', encoding='utf-8') as f:
                f.write(text)
            os.utime(d, ns=(st.st_atime_ns, st.st_mtime_ns))

for root, dirs, files in os.walk(out, topdown=False):
    for f in files:
        p = os.path.join(root, f)
        if os.path.relpath(p, out) not in want:
            os.remove(p)
    if root != out and not os.listdir(root):
        os.rmdir(root)
print('stage-sources: %d files in the build' % len(want))
