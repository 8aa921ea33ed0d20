#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ and manifest from target/aar/NAME to target/aar-res/NAME,
rewritten where aapt (v1) reads aapt2's resources differently:
<id name="x"/> becomes <item type="id" name="x"/>; inside a declare-styleable, format= is
dropped from android: attrs and an attr listed twice is listed once; "@id/x" in layouts
becomes "@+id/x"."""
import os, re, shutil, sys

src_root, dst_root = sys.argv[1], sys.argv[2]

def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def styleable(m):
        seen = set()
        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
        return re.sub(r'<attr\b[^>]*/>', attr, m.group(0))
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)

for name in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, name, 'res')
    dst = os.path.join(dst_root, name)
    stamp = os.path.join(dst, '.done')
    if not os.path.isdir(res) or os.path.exists(stamp):
        continue
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(res, os.path.join(dst, 'res'))
    shutil.copy(os.path.join(src_root, name, 'AndroidManifest.xml'), dst)
    for folder, _, files in os.walk(os.path.join(dst, 'res')):
        kind = os.path.basename(folder).split('-')[0]
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            new = fix_values(text) if kind == 'values' else text.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    open(stamp, 'w').close()
